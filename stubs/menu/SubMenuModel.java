// Stand-in for AndroidX AppCompat's SubMenuBuilder: a menu opened from an item of a parent menu.
package menu;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItemModel item;

    @Override
    public MenuModel rootMenu() {
        return parentMenu.rootMenu();
    }
}
