// Stand-in for AndroidX's ViewCompat: one animator per view, kept in the registry.
package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, ViewAnimator> registry = new WeakHashMap<>();

    private ViewSupport() {}

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = registry.get(view);
        if (animator == null) {
            animator = new ViewAnimator(ViewCompat.animate(view));
            registry.put(view, animator);
        }
        return animator;
    }
}
