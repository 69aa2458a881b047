// Stand-in for AndroidX AppCompat's CascadingMenuPopup.CascadingMenuInfo: one menu on screen.
package menu;

public class ShownMenuInfo {
    public MenuModel menu;
}
