// Stands for Material's MaterialAttributes (hands on to the real resolveTypedValueOrThrow).
package c4;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class a_2 {
    public static TypedValue v(Context context, String component, int attr) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, component);
    }
}
