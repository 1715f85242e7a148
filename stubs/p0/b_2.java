// Stands for BundleCompat's API 33 helper: the typed Bundle lookup.
package p0;

import android.os.Bundle;

public final class b_2 {
    public static Object a(Bundle bundle, String key) {
        return bundle.getParcelable(key, f.a_2.class);
    }
}
