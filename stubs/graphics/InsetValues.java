// Stand-in for AndroidX's graphics Insets: left, top, right and bottom in pixels.
package graphics;

public class InsetValues {
    public final int left, top, right, bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
