// Stand-in for AppCompat's AppCompatCallback: told when a support action mode ends.
package appcompat;

import actions.SupportActionMode;

public interface ActionModeHost {
    void onSupportActionModeFinished(SupportActionMode mode);
}
