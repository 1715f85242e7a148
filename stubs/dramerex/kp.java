// Stands for an ads SDK exception that is passed on unchanged.
package dramerex;

public class kp extends RuntimeException {
    public kp(Throwable cause) {
        super(cause);
    }
}
