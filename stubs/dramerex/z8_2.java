// Stands for Tink's helper that throws a security failure with the given message.
package dramerex;

public final class z8_2 {
    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void o(String message) {
        throw new NullPointerException(message);
    }
}
