// Stand-in for WorkManager's CancelWorkRunnable: cancel work by id.
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

public final class CancelWorkRunnable {
    public static void cancelById(WorkManagerImpl runtime, String workSpecId) {
        runtime.cancelled.add(workSpecId);
    }
}
