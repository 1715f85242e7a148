// Stand-in: AndroidX's AccessibilityViewCommand under the name that the app's code uses.
package accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean applyState(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return applyState(view);
    }
}
