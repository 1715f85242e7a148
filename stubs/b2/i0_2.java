// Stands for RecyclerView's ItemAnimator.ItemHolderInfo (a view's bounds).
package b2;

public class i0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
