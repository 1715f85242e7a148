// Stands for a Play services connection handler whose listener p hears connection results.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class b0_2 {
    public Listener p;

    public interface Listener {
        void d(ConnectionResult result);
    }
}
