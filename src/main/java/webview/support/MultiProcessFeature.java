package webview.support;

import compat.WebViewStartup;

import data.FeatureFlags;

/**
 * Reports multi-process mode only when the base check passes, the MULTI_PROCESS flag is on and the
 * provider supports the feature.
 */
public final class MultiProcessFeature extends EndDateToggleListener {
    @Override // EndDateToggleListener
    public final boolean isMultiProcessEnabled2() {
        if (!super.isMultiProcessEnabled2()) {
            return false;
        }
        // With the flag off this returns false without touching WebViewProviderHolder.
        if (FeatureFlags.isEnabled("MULTI_PROCESS")) {
            // reading the field initializes its class
            int state = WebViewStartup.state;
            // Throws, rather than returning false, when the flag is on but the feature is
            // unsupported.
            if (!WebViewFeatures.feature.isSupported()) {
                throw WebViewFeatures.unsupportedException();
            }
            return WebViewProviderHolder.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }

    public MultiProcessFeature(String name, String internalName, int kind) {
        super(name, internalName, kind);
    }
}
