// Stands for a Play billing log payload (not served): plain.
package com.google.android.gms.internal.play_billing;

public class t3_2 {
    public Object value;

    public Object b() {
        return value;
    }
}
