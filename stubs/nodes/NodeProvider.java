// Stand-in for AndroidX Core's AccessibilityNodeProviderCompat framework adapter: forwards the
// framework calls to the wrapper.
package nodes;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.settings.prefs.CompatWrapper;

/**
 * findAccessibilityNodeInfosByText is not forwarded and gives the framework's null, while the
 * AndroidX adapter asks the compat provider.
 */
public class NodeProvider extends AccessibilityNodeProvider {
    public final CompatWrapper wrapper;

    public NodeProvider(CompatWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = wrapper.getTypefaceAt(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat node = wrapper.findNodeAt(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return wrapper.handleCommand(virtualViewId, action, arguments);
    }
}
