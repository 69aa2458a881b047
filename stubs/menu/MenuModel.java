// Stand-in for AndroidX AppCompat's MenuBuilder: a menu that can be closed, with its root menu.
package menu;

public class MenuModel {
    /** Called back by close(); may be null. */
    public MenuCallback callback;

    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onMenuClosed(this);
        }
    }
}
