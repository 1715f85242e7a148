// Stands for AppCompat's ResourceManagerInternal (obfuscated n.o2), handing on to it.
package n;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class o2_2 {
    private static final o2_2 INSTANCE = new o2_2();

    public static o2_2 c() {
        return INSTANCE;
    }

    public Drawable d(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
