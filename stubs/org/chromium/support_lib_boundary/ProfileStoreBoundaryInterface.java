// Stand-in for androidx.webkit's boundary interface org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface: the WebView provider's profile store (no member is called here).
package org.chromium.support_lib_boundary;

public interface ProfileStoreBoundaryInterface {
}
