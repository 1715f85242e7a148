// Stands for Material's CalendarItemStyle.create: the item style read from a style resource.
package q5;

import android.content.Context;
import android.content.res.TypedArray;

public final class b0_2 {
    public static Object b(Context context, int styleRes) {
        TypedArray ta = context.obtainStyledAttributes(styleRes,
                com.google.android.material.R.styleable.MaterialCalendarItem);
        int[] insets = {ta.getDimensionPixelOffset(0, 0), ta.getDimensionPixelOffset(1, 0),
                ta.getDimensionPixelOffset(2, 0), ta.getDimensionPixelOffset(3, 0)};
        ta.recycle();
        return insets;
    }
}
