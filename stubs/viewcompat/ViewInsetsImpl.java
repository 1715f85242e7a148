// Stand-in for WindowInsetsCompat's Impl: the insets of the given WindowInsetsCompat.Type mask.
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class ViewInsetsImpl {
    public final WindowInsetsCompat insets;

    public ViewInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return insets.getInsets(typeMask);
    }
}
