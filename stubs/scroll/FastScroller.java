// Stands for RecyclerView's FastScroller: its show/hide animator and state.
package scroll;

import android.animation.ValueAnimator;

public class FastScroller {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
}
