// Stand-in for Material's SideSheetBehavior, with the fields its settle step reads: i the drag
// helper (keepSettling), h the state (2 = settling), r(state) = setStateInternal.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public static final int STATE_HIDDEN = 5;

    /** ViewDragHelper role: whether a settle animation still runs. */
    public static class DragHelper {
        public boolean settling;

        public boolean keepSettling() {
            return settling;
        }
    }

    public DragHelper i;
    public int h = STATE_HIDDEN;

    public void r(int state) {
        h = state;
    }
}
