// Stand-in for androidx.webkit's boundary interface org.chromium.support_lib_boundary.StaticsBoundaryInterface: the WebView provider's static settings.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
