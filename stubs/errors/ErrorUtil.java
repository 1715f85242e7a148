// Stands for the library's error helper that raises an IllegalStateException with the message.
package errors;

public final class ErrorUtil {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
