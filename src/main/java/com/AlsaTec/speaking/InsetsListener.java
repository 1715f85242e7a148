/*
 * Lets MainActivity.applyBottomInsetPadding serve as a View.OnApplyWindowInsetsListener, returning
 * whatever insets it produces.
 */
package com.AlsaTec.speaking;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return MainActivity.applyBottomInsetPadding(v, insets);
    }
}
