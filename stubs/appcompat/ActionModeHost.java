// Stand-in for AppCompat's AppCompatCallback: told when a support action mode ends.
package appcompat;

import androidx.appcompat.view.ActionMode;

public interface ActionModeHost {
    void onSupportActionModeFinished(ActionMode mode);
}
