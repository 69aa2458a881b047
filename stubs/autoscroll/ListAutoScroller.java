// Stand-in for AndroidX Core's ListViewAutoScrollHelper: scrolls its list while running.
package autoscroll;

import androidx.appcompat.widget.DropDownListView;

public class ListAutoScroller {
    public DropDownListView target;
    public DropDownListView listView;
    public final RampScroller scroller = new RampScroller();
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;

    /** Whether the list can still scroll in the current direction. */
    public boolean canScroll() {
        int direction = scroller.velocity > 0 ? 1 : (scroller.velocity < 0 ? -1 : 0);
        return direction != 0 && listView.canScrollList(direction);
    }
}
