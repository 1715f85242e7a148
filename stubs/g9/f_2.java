// Stands for Crashlytics' CommonUtils.closeOrLog.
package g9;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class f_2 {
    public static void b(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
