// Stands for an ads SDK exception that wraps another failure.
package dramerex;

public class i21 extends RuntimeException {
    public i21(Throwable cause) {
        super(cause);
    }
}
