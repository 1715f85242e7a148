// Stand-in for Custom Tabs' CustomTabsIntent.Builder: a VIEW intent and no start-animation options.
package browser;

import android.content.Intent;
import app.firebase.support.CallbackHolder;

public class TabIntentBuilder {
    public CallbackHolder build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("android.support.customtabs.extra.SESSION", (String) null);
        return new CallbackHolder(intent, null);
    }
}
