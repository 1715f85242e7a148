// Stands for a Play services task holding its connection in c.
package com.google.android.gms.internal.play_billing;

public class t0_2 {
    public Object c;
}
