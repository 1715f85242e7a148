/*
 * An AppCompatEditText that records each value passed to setEnabled. On attaching to a window
 * while that value is true, it switches enabled off and on again, printing and swallowing any
 * exception from the toggle.
 */
package com.AlsaTec.speaking;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

// re-applies the enabled state when the EditText is attached to a window
public class MyEditText extends AppCompatEditText {
    /**
     * Starts false, so the toggle runs only after setEnabled(true) has been called on this
     * instance.
     */
    private boolean mEnabled = false;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 2130968983);
    }

    public MyEditText(Context context) {
        super(context, null, 2130968983);
    }

    public MyEditText(Context context, AttributeSet attrs, int att) {
        super(context, attrs, att);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {
            if (mEnabled) {
                super.setEnabled(false);
                super.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void setEnabled(boolean enabled) {
        // Recorded before the super call so a later attach sees the latest request.
        mEnabled = enabled;

        super.setEnabled(enabled);
    }
}
