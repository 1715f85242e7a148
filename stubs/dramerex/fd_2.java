// Stands for the protected-code interpreter's failure on a bad code header.
package dramerex;

public class fd_2 extends Exception {
    public fd_2(String message) {
        super(message);
    }

    public fd_2(String message, Throwable cause) {
        super(message, cause);
    }

    public fd_2(String message, int unused) {
        super(message);
    }
}
