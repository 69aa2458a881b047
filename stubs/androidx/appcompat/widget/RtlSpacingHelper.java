// Stand-in for AndroidX AppCompat's RtlSpacingHelper: the Toolbar's content insets (px). The
// Toolbar (androidx.appcompat.widget.Toolbar) reads them as its start/end padding when it measures.
package androidx.appcompat.widget;

public class RtlSpacingHelper {
    /** Whether start/end (rather than left/right) were given. */
    public boolean rtl;
    public int explicitLeft;
    public int left;
    public int explicitRight;
    public int right;

    public void setAbsolute(int left, int right) {
        this.explicitLeft = left;
        this.left = left;
        this.explicitRight = right;
        this.right = right;
        this.rtl = false;
    }
}
