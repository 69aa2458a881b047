// Stand-in for AndroidX Core's ListViewAutoScrollHelper: scrolls its list while running.
package androidx.core.widget;

import androidx.appcompat.widget.DropDownListView;

public class ListViewAutoScrollHelper {
    public DropDownListView target;
    public DropDownListView listView;
    public final AutoScrollHelper.ClampedScroller scroller = new AutoScrollHelper.ClampedScroller();
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;

    /** Whether the list can still scroll in the current direction. */
    public boolean canScroll() {
        int direction = scroller.velocity > 0 ? 1 : (scroller.velocity < 0 ? -1 : 0);
        return direction != 0 && listView.canScrollList(direction);
    }
}
