// Stand-in for AndroidX's OnApplyWindowInsetsListener taking the ViewInsets wrapper.
package viewcompat;

import android.view.View;

public interface ApplyInsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
