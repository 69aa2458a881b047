// Stand-in for AndroidX Activity's EdgeToEdge.enable: lets the window draw behind the system bars
// (status and navigation bars become transparent). The content keeps its place below the bars:
// the window still fits the system windows.
package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public class EdgeToEdge {
    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
