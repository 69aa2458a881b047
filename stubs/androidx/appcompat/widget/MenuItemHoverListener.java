// Stand-in for AndroidX AppCompat's MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemHoverListener {
    /**
     * Takes MenuItemImpl here, unlike AppCompat, which takes MenuItem.
     */
    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item);

    void onItemHoverExit(MenuBuilder menu, MenuItem item);
}
