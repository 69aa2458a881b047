// Stand-in for AndroidX AppCompat's MenuBuilder: a menu that can be closed, with its root menu.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public class MenuBuilder {
    /** Called back by close(); may be null. */
    public Callback mCallback;

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (mCallback != null) {
            mCallback.onMenuClosed(this);
        }
    }

    /** MenuBuilder.Callback as the app's code calls it. */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuClosed(MenuBuilder menu);
    }
}
