// Stand-in for AndroidX AppCompat's ActionMenuPresenter: its callback, menu, open submenu and
// overflow popup state.
package popup;

import menu.MenuModel;
import menu.PresenterCallback;

public class OverflowPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;
    public boolean overflowShowing;

    /** Hides the overflow popup; returns whether one was showing. */
    public boolean hideOverflow() {
        boolean wasShowing = overflowShowing;
        overflowShowing = false;
        return wasShowing;
    }
}
