// Stands for Kotlin's check/require failures ("Required value was null.").
package checks;

public final class NullChecks {
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
