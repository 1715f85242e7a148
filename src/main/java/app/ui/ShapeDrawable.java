/*
 * A Drawable whose settings live in a ShapeDrawableState, which it also returns as its constant
 * state. Drawing and colour filters do nothing, alpha is written into that state, and opacity is
 * always reported as translucent.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

// A drawable of a shape built from a ShapeDrawableState.
public class ShapeDrawable extends Drawable {
    public final ShapeDrawableState state;
    public boolean mutated;

    public ShapeDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        // Writes into the state object itself, so every drawable holding the same state sees this
        // alpha.
        state.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
