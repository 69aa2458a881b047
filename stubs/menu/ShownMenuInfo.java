// Stand-in for AndroidX AppCompat's CascadingMenuPopup.CascadingMenuInfo: one menu on screen.
package menu;

public class ShownMenuInfo {
    public final MenuModel menu;

    public ShownMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
