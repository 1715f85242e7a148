// Stands for BottomSheetBehavior's StateSettlingTracker: behavior b, posted flag c, target state d.
package com.google.android.gms.common.api.internal;

public class n_2 {
    public Object b;
    public boolean c;
    public int d;

    public void c(int targetState) {
        d = targetState;
        c = true;
    }
}
