// Stand-in for AndroidX AppCompat's DropDownListView (the list inside a ListPopupWindow): a list
// with a pending hover action.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public Runnable mResolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hideListSelection) {
        invalidate();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
