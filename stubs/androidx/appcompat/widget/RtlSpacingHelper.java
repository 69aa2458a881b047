// Stand-in for AndroidX AppCompat's RtlSpacingHelper: the Toolbar's content insets (px). The
// Toolbar (androidx.appcompat.widget.Toolbar) reads them as its start/end padding when it measures.
package androidx.appcompat.widget;

public class RtlSpacingHelper {
    /** Whether start/end (rather than left/right) were given. */
    public boolean mIsRelative;
    public int mExplicitLeft;
    public int mLeft;
    public int mExplicitRight;
    public int mRight;

    public void setAbsolute(int left, int right) {
        this.mExplicitLeft = left;
        this.mLeft = left;
        this.mExplicitRight = right;
        this.mRight = right;
        this.mIsRelative = false;
    }
}
