// Stands for an ads SDK exception that wraps another failure.
package dramerex;

public class b01 extends RuntimeException {
    public b01(Throwable cause) {
        super(cause);
    }
}
