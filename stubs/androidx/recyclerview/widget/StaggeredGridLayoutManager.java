// Stand-in for AndroidX's StaggeredGridLayoutManager: D0() is its gap check, with no gaps to close
// here.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    /** checkForGaps: returns whether a re-layout was needed (never, here). */
    public boolean D0() {
        return false;
    }
}
