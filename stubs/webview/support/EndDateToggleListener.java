// Stand-in for androidx.webkit's internal ApiFeature: one webkit feature, supported when the WebView provider lists it.
package webview.support;

import java.util.Arrays;

public class EndDateToggleListener {
    public final String name;
    public final String internalName;

    public EndDateToggleListener(String name, String internalName, int kind) {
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
