// Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported: whether a webkit feature can be used.
package androidx.webkit;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class WebViewFeature {
    public static boolean isFeatureSupported(String feature) {
        return WebViewFeatureInternal.MULTI_PROCESS.name.equals(feature) && WebViewFeatureInternal.MULTI_PROCESS.isSupported();
    }
}
