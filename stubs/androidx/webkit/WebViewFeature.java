// Stand-in for androidx.webkit's WebViewFeature (kept with the package: the served webkit's
// WebViewStartUpResult has other methods): no WebView provider runs here, so no provider feature
// is supported.
package androidx.webkit;

public final class WebViewFeature {
    private WebViewFeature() {}

    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
