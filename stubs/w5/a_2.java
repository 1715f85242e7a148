// Stands for the ads SDK's AdSize: a width and height in dp, an optional name and flags.
package w5;

public final class a_2 {
    public final int a;
    public final int b;
    public final String c;
    public final int d;

    public a_2(int width, int height, String name, int flags) {
        a = width;
        b = height;
        c = name;
        d = flags;
    }
}
