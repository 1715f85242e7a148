// Stands for Play services' Preconditions (delegates to the real one).
package m4;

import com.google.android.gms.common.internal.Preconditions;

public final class a0_2 {
    public static Object g(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static String d(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
