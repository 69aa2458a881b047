// Stand-in for androidx.webkit's WebViewFeatureInternal: the MULTI_PROCESS feature and the "unsupported" error.
package androidx.webkit.internal;

public final class WebViewFeatureInternal {
    public static final ApiFeature MULTI_PROCESS =
            new ApiFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);

    public static RuntimeException getUnsupportedOperationException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
