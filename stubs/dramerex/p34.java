// Stands for the protected code's bytes (not shipped here: empty).
package dramerex;

public final class p34 {
    public static final p34 b = new p34(new byte[0]);
    public final byte[] a;

    public p34(byte[] a) {
        this.a = a;
    }
}
