// Stand-in for WorkManager's ConstraintListener: told when a constraint's state changes.
package androidx.work.impl.constraints;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
