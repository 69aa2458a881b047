// Stand-in for WorkManager's constraint-state listener.
package statelisteners;

public interface StateListener {
    void onStateChanged(Object state);
}
