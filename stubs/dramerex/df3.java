// Stands for the ads SDK's exception for a failed required signal.
package dramerex;

public class df3 extends RuntimeException {
    public final String a;

    public df3(String message) {
        super(message);
        a = message;
    }
}
