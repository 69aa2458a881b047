// Stand-in for androidx.webkit's internal ApiFeature: one webkit feature, supported when the WebView provider lists it.
package androidx.webkit.internal;

import webview.support.WebViewProviderHolder;

import java.util.Arrays;

public class ApiFeature {
    public final String name;
    public final String internalName;

    public ApiFeature(String name, String internalName, int kind) {
        this.name = name;
        this.internalName = internalName;
    }

    /** Whether the WebView provider supports this feature. */
    public boolean isMultiProcessEnabled2() {
        return Arrays.asList(WebViewProviderHolder.factory.getSupportedFeatures2()).contains(internalName);
    }

    public boolean isSupported() {
        return isMultiProcessEnabled2();
    }
}
