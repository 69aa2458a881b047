// Stand-in for AndroidX AppCompat's CascadingMenuPopup: the menus it shows and its hover handler.
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenuPopup {
    public final Handler mSubMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final List<CascadingMenuInfo> mShowingMenus = new ArrayList<>();

    /** One menu on screen. */
    public static class CascadingMenuInfo {
        public MenuBuilder menu;
    }
}
