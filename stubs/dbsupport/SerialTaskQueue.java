// Stand-in for the serial executor of AndroidX Room (TransactionExecutor) and WorkManager
// (SerialExecutorImpl): runs queued tasks one after another on an underlying executor;
// scheduleNext() starts the next queued task.
package dbsupport;

import androidx.activity.k_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialTaskQueue implements Executor {
    private Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(Runnable command) {
        // k_2 kind 2 runs the task, then scheduleNext().
        tasks.offer(new k_2(2, this, command));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
