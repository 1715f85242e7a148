// Stands for the ads SDK's error log of failed results.
package dramerex;

import android.util.Log;

public final class xs3 {
    public static void a(i01 result, boolean fatal) {
        Log.w("Ads", "Failed result: " + result);
    }
}
