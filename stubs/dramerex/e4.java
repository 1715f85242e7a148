// Stands for the protected-code interpreter's failure on an unknown operation handle.
package dramerex;

public class e4 extends RuntimeException {
    public e4(String message, int unused) {
        super(message);
    }

    public e4(String message, boolean unused) {
        super(message);
    }
}
