// Stand-in for Play services' Preconditions under the names that the code uses: hands on to the real one.
package services;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    private Checks() {}

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String requireNonEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
