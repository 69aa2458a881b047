// Stand-in for AndroidX's StaggeredGridLayoutManager: orientation only (rows are laid out as by a
// LinearLayoutManager); D0() is its gap check, with no gaps to close here.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public final int spanCount;
    private final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    /** checkForGaps: returns whether a re-layout was needed (never, here). */
    public boolean D0() {
        return false;
    }
}
