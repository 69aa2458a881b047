// Stand-in for AndroidX AppCompat's ListPopupWindow: holds its drop-down list (mDropDownList), null
// until the list is built.
package androidx.appcompat.widget;

public class ListPopupWindow {
    public DropDownListView mDropDownList;
}
