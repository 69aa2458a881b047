// Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported: whether a webkit feature can be used.
package data;

import webview.support.WebViewFeatures;

public final class FeatureFlags {
    public static boolean isEnabled(String feature) {
        return WebViewFeatures.feature.name.equals(feature) && WebViewFeatures.feature.isSupported();
    }
}
