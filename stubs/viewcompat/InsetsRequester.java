// Stand-in for ViewCompat.requestApplyInsets.
package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class InsetsRequester {
    private InsetsRequester() {}

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
