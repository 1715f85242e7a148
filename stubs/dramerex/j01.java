// Stands for the ads SDK's error result wrapping a Throwable.
package dramerex;

public class j01 extends i01 {
    public final Throwable a;
    public final int b;
    public final Object c;

    public j01(Throwable error, int code, Object extra, int mask) {
        this.a = error;
        this.b = code;
        this.c = extra;
    }
}
