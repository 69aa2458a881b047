// Stand-in for AndroidX Core's AccessibilityNodeInfoCompat: wraps a framework node.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public AccessibilityNodeInfo info;
}
