// Stand-in for androidx.webkit's WebViewFeatureInternal: the MULTI_PROCESS feature and the "unsupported" error.
package webview.support;

public final class WebViewFeatures {
    public static final EndDateToggleListener feature =
            new EndDateToggleListener("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);

    public static RuntimeException unsupportedException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
