// Stand-in for AndroidX Core's AccessibilityNodeInfoCompat: wraps a framework node.
package nodes;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public AccessibilityNodeInfo info;
}
