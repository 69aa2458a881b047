// Stand-in for AndroidX AppCompat's MenuItemImpl: only the item id is used.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public int mId;
}
