package com.AlsaTec.speaking;

import dramerex.StateRunnable;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Either forwards window insets to MainActivity or applies a side sheet state,
 * posting the state change with {@link View#post} if a layout is pending.
 */
public final class StateActionListener implements OnApplyWindowInsetsListener, AccessibilityViewCommand
{
    /**
     * Must be a MainActivity when onApplyWindowInsets is used and a SideSheetBehavior when perform is
     * used, or the cast throws ClassCastException.
     */
    public final Object target;
    public final int state;

    public StateActionListener(Object target, int state) {
        this.target = target;
        this.state = state;
    }

    // called when the window insets are changed
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return MainActivity.applyLightDarkInsets((MainActivity) this.target, this.state, view, windowInsets);
    }

    // sets the side sheet state
    @Override
    public boolean perform(View child, CommandArguments arguments) {
        final SideSheetBehavior<?> thisBehavior = (SideSheetBehavior<?>) this.target;
        final int state = this.state;
        // Dragging and settling are transient states that cannot be requested.
        if (state == SideSheetBehavior.STATE_DRAGGING || state == SideSheetBehavior.STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_"
                    + (state == SideSheetBehavior.STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        if (StateRunnable.viewRef(thisBehavior) != null && StateRunnable.viewRef(thisBehavior).get() != null) {
            final View sheet = (View) StateRunnable.viewRef(thisBehavior).get();
            final Runnable runnable = new StateRunnable(thisBehavior, state, 1);
            final ViewParent parent = sheet.getParent();
            // When the sheet's parent has a layout pending and the sheet is attached, the change
            // is posted so it runs after that layout. Otherwise it runs immediately.
            if (parent!=null && parent.isLayoutRequested() && sheet.isAttachedToWindow()) {
                sheet.post(runnable);
            } else {
                runnable.run();
            }
        } else {
            thisBehavior.setState(state);
        }
        // Always reports the request as handled.
        return true;
    }


}
