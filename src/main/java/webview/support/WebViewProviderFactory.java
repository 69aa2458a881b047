/*
 * Declares what a WebView provider offers: a boundary provider for each WebView, its supported
 * feature names, its profile store and its static settings.
 */
package webview.support;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * WebViewProviderHolder.factory supplies either the proxy-backed implementation or
 * IncompatibleApkWebViewProviderFactory.
 */
public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    String[] getSupportedFeatures2();

    ProfileStoreBoundaryInterface getProfileStore();

    /**
     * MultiProcessFeature reads isMultiProcessEnabled from the object returned here.
     */
    StaticsBoundaryInterface getStatics();
}
