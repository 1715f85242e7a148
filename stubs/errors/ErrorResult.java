// Stands for the ads SDK's error (code, message, cause).
package errors;

public class ErrorResult {
    public final int code;
    public final String message;
    public final Object cause;

    public ErrorResult(int code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
