// Stand-in for AppCompat's AppCompatDelegateImpl: the window, sub-decor and action-mode state it keeps.
package appcompat;

import androidx.appcompat.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ActivityDelegate {
    public Window window;
    public ViewGroup subDecor;
    public PopupWindow actionModePopup;
    public Runnable showPopupRunnable;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public Object appCompatCallback;
    public ActionMode actionMode;

    /** Re-evaluates the delegate's state after the action mode changed (the back callback here). */
    public void refreshState() {
    }
}
