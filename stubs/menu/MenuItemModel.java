// Stand-in for AndroidX AppCompat's MenuItemImpl: only the item id is used.
package menu;

public class MenuItemModel {
    public int id;
}
