// Stand-in for WorkManager's ExecutionListener.
package workruntime;

import workmodel.WorkId;

public interface ExecutionObserver {
    void onExecuted(WorkId id, boolean needsReschedule);
}
