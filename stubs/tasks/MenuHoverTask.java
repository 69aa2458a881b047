// Stand-in for AndroidX AppCompat's CascadingMenuPopup hover runnable: closes the menu shown after
// the hovered one.
package tasks;

import app.settings.prefs.CompatWrapper;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.ShownMenuInfo;

public class MenuHoverTask implements Runnable {
    public final CompatWrapper owner;
    public final ShownMenuInfo nextInfo;
    public final MenuItemModel item;
    public final MenuModel menu;

    public MenuHoverTask(CompatWrapper owner, ShownMenuInfo nextInfo, MenuItemModel item, MenuModel menu) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
    }
}
