/*
 * Reports whether WebView runs in multi-process mode. It returns false unless both the inherited
 * check and the MULTI_PROCESS feature check pass, and otherwise returns the answer from the shared
 * provider factory's statics.
 */
package webview.support;

import compat.WebViewStartup;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.ApiFeature;

public final class MultiProcessFeature extends ApiFeature {
    @Override // ApiFeature
    public final boolean isMultiProcessEnabled2() {
        if (!super.isMultiProcessEnabled2()) {
            return false;
        }
        if (WebViewFeature.isFeatureSupported("MULTI_PROCESS")) {
            // reading the field initializes its class
            int state = WebViewStartup.state;
            // Throws UnsupportedOperationException if the internal feature entry is unsupported
            // even though the public check above passed.
            if (!WebViewFeatureInternal.MULTI_PROCESS.isSupported()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
            }
            return WebViewProviderHolder.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }

    public MultiProcessFeature(String name, String internalName, int kind) {
        super(name, internalName, kind);
    }
}
