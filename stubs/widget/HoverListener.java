// Stand-in for AndroidX AppCompat's MenuItemHoverListener.
package widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface HoverListener {
    void postMenuItemSelection(MenuModel menu, MenuItemModel item);

    void cancelMenuCallbacks(MenuModel menu, MenuItem item);
}
