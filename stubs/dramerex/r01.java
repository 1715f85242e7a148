// Stands for the ads SDK's timed-out result.
package dramerex;

public class r01 extends i01 {
    public final Throwable a;
    public final int b;

    public r01(Throwable error, int code) {
        a = error;
        b = code;
    }
}
