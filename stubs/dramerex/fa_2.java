// Stand-in for a small obfuscated holder of an owner and a kind (also the WebView message listener).
package dramerex;

import android.net.Uri;
import android.webkit.WebView;
import androidx.webkit.WebViewCompat;

public class fa_2 implements WebViewCompat.WebMessageListener {
    public final Object owner;
    public final int kind;

    public fa_2(int kind, byte unused) {
        this(null, kind);
    }

    public fa_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPostMessage(WebView view, String message, Uri sourceOrigin, boolean isMainFrame) {
    }
}
