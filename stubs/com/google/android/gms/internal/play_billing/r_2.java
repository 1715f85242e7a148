// Stands for Play Billing's logging helper: a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class r_2 {
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
