// Stands for a Play services api connection: its client b and a run step a().
package com.google.android.gms.common.api.internal;

public class r_2 {
    public Object b;

    public void a() {
    }
}
