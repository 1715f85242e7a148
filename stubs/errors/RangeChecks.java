// Stands for a range check's failure.
package errors;

public final class RangeChecks {
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
