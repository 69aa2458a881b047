// Stand-in for AndroidX AppCompat's MenuBuilder.Callback as the app's code calls it.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean hasVisibleMenuChild(MenuModel menu, MenuItem item);

    void onMenuClosed(MenuModel menu);
}
