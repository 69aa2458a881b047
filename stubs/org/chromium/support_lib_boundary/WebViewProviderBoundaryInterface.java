// Stand-in for androidx.webkit's boundary interface org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface: one WebView's provider (no member is called here).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
