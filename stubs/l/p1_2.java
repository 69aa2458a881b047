// Stand-in for AppCompat's DropDownListView (the list inside a ListPopupWindow).
package l;

import android.content.Context;
import android.widget.ListView;

public class p1_2 extends ListView {
    /** When true the list draws no selector, as after a touch; a key or programmatic selection shows it again. */
    public boolean listSelectionHidden;

    public p1_2(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hideListSelection) {
        this.listSelectionHidden = hideListSelection;
        invalidate();
    }
}
