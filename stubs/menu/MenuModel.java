// Stand-in for AndroidX AppCompat's MenuBuilder: a menu that can be closed, with its root menu.
package menu;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {
    /** Called back by close(); may be null. */
    public MenuCallback callback;
    public final List<MenuItemModel> items = new ArrayList<>();
    public boolean closed;

    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
        if (callback != null) {
            callback.onMenuClosed(this);
        }
    }
}
