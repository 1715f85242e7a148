// Stand-in for AppCompat's fade-out listener of the action mode view: hides the view when the fade ends.
package appcompat;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class FadeOutListener extends ViewPropertyAnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public FadeOutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }
}
