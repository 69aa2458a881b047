// Stand-in for AndroidX Core's ViewCompat static state read by the app's code: its tag map.
package compat;

import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static WeakHashMap tagMap = new WeakHashMap();
}
