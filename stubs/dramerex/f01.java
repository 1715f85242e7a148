// Stands for the ads SDK's client logger: c logs a warning.
package dramerex;

import android.util.Log;

public final class f01 {
    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
