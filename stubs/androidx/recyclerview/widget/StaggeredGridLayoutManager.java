// Stand-in for AndroidX's StaggeredGridLayoutManager: checkForGaps() is its gap check, with no gaps
// to close here.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    /** Returns whether a re-layout was needed (never, here). */
    public boolean checkForGaps() {
        return false;
    }
}
