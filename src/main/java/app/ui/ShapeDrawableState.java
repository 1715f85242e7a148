/*
 * Holds the copyable state of a shape drawable: shape model, tints, tint mode, padding, scale,
 * alpha, stroke and shadow settings. The copy constructor clones a state, and newDrawable builds a
 * ShapeDrawable from this state and marks it mutated.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shadow.ShadowRenderer;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeDrawableState extends Drawable.ConstantState {
    public ShapeAppearanceModel shapeModel;
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList outlineTint = null;
    /**
     * SRC_IN keeps the tint only where the shape itself is drawn.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * Opaque by default; Android drawable alpha runs from 0 to 255.
     */
    public int alpha = 255;
    public float strokeWidth = 0.0f;
    public float shadowRadius = 0.0f;
    public int shadowElevation = 0;
    public int shadowOffset = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public ShapeDrawableState(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
        this.shadowHelper = null;
    }

    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        // Object fields such as the shape model, tints and shadow renderer are shared by reference
        // with the source state.
        this.shapeModel = shapeDrawableState.shapeModel;
        this.shadowHelper = shapeDrawableState.shadowHelper;
        this.rotation = shapeDrawableState.rotation;
        this.fillTint = shapeDrawableState.fillTint;
        this.strokeTint = shapeDrawableState.strokeTint;
        this.tintMode = shapeDrawableState.tintMode;
        this.outlineTint = shapeDrawableState.outlineTint;
        this.alpha = shapeDrawableState.alpha;
        this.scaleX = shapeDrawableState.scaleX;
        this.shadowOffset = shapeDrawableState.shadowOffset;
        this.scaleY = shapeDrawableState.scaleY;
        this.strokeWidth = shapeDrawableState.strokeWidth;
        this.shadowRadius = shapeDrawableState.shadowRadius;
        this.shadowElevation = shapeDrawableState.shadowElevation;
        this.paintStyle = shapeDrawableState.paintStyle;
        // Only padding is deep-copied, so editing one state's Rect leaves the other's untouched; a
        // null padding stays null.
        if (shapeDrawableState.padding != null) {
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Returning 0 declares that no configuration change affects this state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(this);
        shapeDrawable.mutated = true;
        return shapeDrawable;
    }

    /**
     * Though declared after the methods, these still start at the Java defaults of 0 and null
     * until a constructor sets them.
     */
    public float rotation;
    public ShadowRenderer shadowHelper;
}
