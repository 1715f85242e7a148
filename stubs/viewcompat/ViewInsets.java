// Stand-in for AndroidX's WindowInsetsCompat: wraps the real one and exposes its implementation.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class ViewInsets {
    public final ViewInsetsImpl impl;

    public ViewInsets(WindowInsetsCompat insets) {
        this.impl = new ViewInsetsImpl(insets);
    }

    public int getSystemBottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }
}
