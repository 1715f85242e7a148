// Stand-in for androidx.webkit's WebViewFeature (webkit is not served): no WebView provider runs
// here, so no provider feature is supported.
package androidx.webkit;

public final class WebViewFeature {
    private WebViewFeature() {}

    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
