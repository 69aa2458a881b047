// Stand-in for AppCompat's DropDownListView (the list inside a ListPopupWindow).
package l;

import android.content.Context;
import android.widget.ListView;

public class p1_2 extends ListView {
    public p1_2(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hideListSelection) {
        invalidate();
    }
}
