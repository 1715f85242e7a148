// Stand-in for the consent platform (UMP is not served). There is no consent server here, so no
// consent form is required: an update ends at once with no error (a null event).
package consent;

import android.app.Activity;

import java.util.function.Consumer;

public final class ConsentInformation {
    private ConsentInformation() {}

    public static void requestConsentInfoUpdate(Activity activity, Consumer<ConsentEvent> onDone) {
        activity.runOnUiThread(() -> onDone.accept(null));
    }
}
