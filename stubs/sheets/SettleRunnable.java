// Stand-in for Material's SideSheetBehavior settle step: posted flag, behaviour, target state.
package sheets;

public class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void continueSettling(int state) {
        targetState = state;
    }
}
