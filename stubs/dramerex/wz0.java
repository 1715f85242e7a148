// Stands for an ads SDK exception that wraps another failure.
package dramerex;

public class wz0 extends RuntimeException {
    public wz0(Throwable cause) {
        super(cause);
    }
}
