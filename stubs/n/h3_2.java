// Stands for AppCompat's TooltipCompatHandler (before API 26): k is the pending handler, l the
// one showing; a is the anchor view.
package n;

import android.view.View;

public final class h3_2 {
    public static h3_2 k;
    public static h3_2 l;
    public final View a;

    public h3_2(View anchor, CharSequence tooltipText) {
        a = anchor;
        anchor.setLongClickable(true);
    }

    public static void b(h3_2 handler) {
        k = handler;
    }

    public void a() {
        if (l == this) {
            l = null;
        }
    }
}
