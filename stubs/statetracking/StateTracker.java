// Stand-in for WorkManager's ConstraintTracker: its current state.
package statetracking;

public class StateTracker {
    public Object currentState;
}
