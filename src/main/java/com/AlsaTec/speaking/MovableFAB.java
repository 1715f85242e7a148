package com.AlsaTec.speaking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A FAB the user can drag within its parent. A press that ends less than CLICK_DRAG_TOLERANCE px
 * from its start on both axes counts as a click.
 */
public class MovableFAB extends FloatingActionButton implements View.OnTouchListener {
    private float dX, dY;
    private float downRawX;
    private float downRawY;
    private static final float CLICK_DRAG_TOLERANCE = 10; // Often, there will be a slight, unintentional, drag when the user taps the FAB, so we need to account for this.

    public MovableFAB(Context context) {
        super(context);
        init();
    }
    public MovableFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public MovableFAB(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        setOnTouchListener(this);
    }

    @Override
    @SuppressWarnings("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:	// start point
                // Remember where we started (for dragging)
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Offset and touch point (for dragging)
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;

                return true; // Consumed

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                View viewParent = (View)view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = event.getRawX() + dX;	// actual current point
                newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
                // The right clamp runs last, so if the parent is narrower than the FAB, newX ends
                // up negative.
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent

                float newY = event.getRawY() + dY;
                newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent

                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                return true; // Consumed

            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;
                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) { // A click
                    // Going through performClick fires the click listeners and accessibility click
                    // handling.
                    return performClick();
                } else { // A drag
                    return true; // Consumed
                }

            default:
                // Other actions, such as cancel, fall to the FAB's own touch handling.
                return super.onTouchEvent(event);
        }
    }
}
