// Stand-in for WindowInsetsCompat's Impl: the insets of the given WindowInsetsCompat.Type mask.
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import graphics.InsetValues;

public class ViewInsetsImpl {
    public final WindowInsetsCompat insets;

    public ViewInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new InsetValues(i.left, i.top, i.right, i.bottom);
    }
}
