package app.firebase.support;

import android.graphics.Rect;

/**
 * A card's delegate: b is its background drawable, c the card view, d the shadow padding that
 * p sets.
 */
public class c_2 {
    public Object b;
    public Object c;
    public final Rect d = new Rect();

    public c_2(Object background, Object view) {
        b = background;
        c = view;
    }

    public void p(int left, int top, int right, int bottom) {
        d.set(left, top, right, bottom);
    }
}
