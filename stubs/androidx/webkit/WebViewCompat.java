// Stand-in for androidx.webkit's WebViewCompat (kept with the package: the served webkit's
// WebViewStartUpResult has other methods): web message listeners need a provider feature that is
// not supported here, so both calls refuse as the library does then.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;
import java.util.Set;

public final class WebViewCompat {
    private WebViewCompat() {}

    public interface WebMessageListener {
        void onPostMessage(WebView view, String message, Uri sourceOrigin, boolean isMainFrame);
    }

    public static void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebMessageListener listener) {
        throw new UnsupportedOperationException("WEB_MESSAGE_LISTENER is not supported");
    }

    public static void removeWebMessageListener(WebView webView, String jsObjectName) {
        throw new UnsupportedOperationException("WEB_MESSAGE_LISTENER is not supported");
    }
}
