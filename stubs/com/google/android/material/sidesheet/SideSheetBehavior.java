// Stand-in for Material's SideSheetBehavior, with the fields its settle step reads: viewDragHelper
// (keepSettling), state (2 = settling), setStateInternal(state).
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

    public DragHelper viewDragHelper;
    public int state = STATE_HIDDEN;

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** The settle step: posted flag, behaviour, target state. */
    public static class StateSettlingTracker {
        public boolean isContinueSettlingRunnablePosted;
        public Object behavior;
        public int targetState;

        public void continueSettlingToState(int state) {
            targetState = state;
        }
    }
}
