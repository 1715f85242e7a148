// Stand-in for the fragments' failure helpers: throw an argument error, or log a failure.
package errors;

import android.util.Log;

public final class Failures {
    private Failures() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logFailure(String message) {
        Log.e("Failures", message);
    }
}
