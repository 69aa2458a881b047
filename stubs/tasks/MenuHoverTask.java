// Stand-in for AndroidX AppCompat's CascadingMenuPopup hover runnable: closes the menu shown after
// the hovered one.
package tasks;

import app.settings.prefs.CompatWrapper;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.ShownMenuInfo;

public class MenuHoverTask implements Runnable {
    public final ShownMenuInfo nextInfo;

    public MenuHoverTask(CompatWrapper owner, ShownMenuInfo nextInfo, MenuItemModel item, MenuModel menu) {
        this.nextInfo = nextInfo;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
    }
}
