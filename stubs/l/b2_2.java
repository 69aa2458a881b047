// Stand-in for AppCompat's ListPopupWindow: holds its drop-down list (mDropDownList), null until the list is built.
package l;

public class b2_2 {
    public p1_2 p;
}
