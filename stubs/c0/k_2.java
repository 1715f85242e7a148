// Stands for ConstraintSet's Layout/Motion/PropertySet/Transform blocks, filled from attributes.
package c0;

import android.content.Context;
import android.util.AttributeSet;

public class k_2 {
    public boolean a;
    public int c0_3;

    public void a(Context context, AttributeSet attrs) {
    }
}
