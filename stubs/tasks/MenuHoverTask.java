// Stand-in for AndroidX AppCompat's CascadingMenuPopup hover runnable: closes the menu shown after
// the hovered one.
package tasks;

import app.settings.prefs.CompatWrapper;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo;

public class MenuHoverTask implements Runnable {
    public final CascadingMenuInfo nextInfo;

    public MenuHoverTask(CompatWrapper owner, CascadingMenuInfo nextInfo, MenuItemImpl item, MenuBuilder menu) {
        this.nextInfo = nextInfo;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
    }
}
