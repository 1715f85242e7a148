// Stands for AppCompat's TooltipCompat API 26 helper: sets the view's own tooltip text.
package n;

import android.view.View;

public final class f3_2 {
    public static void a(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
