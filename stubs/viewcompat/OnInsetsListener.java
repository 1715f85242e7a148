// Stand-in: AndroidX's OnApplyWindowInsetsListener under the name that the app's code uses.
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface OnInsetsListener extends OnApplyWindowInsetsListener {
    CompatInsets applyInsets(View view, CompatInsets insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsets(view, new CompatInsets(insets)).insets;
    }
}
