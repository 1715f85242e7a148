// Stand-in: the window insets handed to an OnInsetsListener, wrapping AndroidX's WindowInsetsCompat.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class CompatInsets {
    public final WindowInsetsCompat insets;

    public CompatInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
