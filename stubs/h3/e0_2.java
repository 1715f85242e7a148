// Stands for Material's MaterialResources (hands on to the real getColorStateList).
package h3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class e0_2 {
    public static ColorStateList i(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
