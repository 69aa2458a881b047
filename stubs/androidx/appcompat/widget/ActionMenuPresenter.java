// Stand-in for AndroidX AppCompat's ActionMenuPresenter: its callback, menu, open submenu and
// overflow popup state.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuPresenter.Callback mCallback;
    public MenuBuilder mMenu;
    public int mOpenSubMenuId;
    public boolean overflowShowing;

    /** Hides the overflow popup; returns whether one was showing. */
    public boolean hideOverflowMenu() {
        boolean wasShowing = overflowShowing;
        overflowShowing = false;
        return wasShowing;
    }
}
