// Stand-in for WorkManager's CancelWorkRunnable: cancel work by id.
package workcancel;

import workruntime.WorkRuntime;

public final class CancelHelper {
    public static void cancelById(WorkRuntime runtime, String workSpecId) {
        runtime.cancelled.add(workSpecId);
    }
}
