// Stands for the integer-hiding function: the hidden value is not computed here.
package dramerex;

public final class t8_2 {
    public static int a(int a, int b, int c, int d) {
        throw new UnsupportedOperationException("hidden value not computed");
    }
}
