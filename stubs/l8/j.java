// Stands for the library's precondition helpers that throw with the given message: j.j for an
// index out of range, the others for a bad argument or state.
package l8;

public final class j {
    public static void j(String a, int b, String c, int d) {
        throw new IndexOutOfBoundsException(a + b + c + d + ").");
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
