// Stand-in for the serial executor of AndroidX Room (TransactionExecutor) and WorkManager
// (SerialExecutorImpl): runs queued tasks one after another on an underlying executor;
// scheduleNext() starts the next queued task.
package dbsupport;

import androidx.activity.MultiTaskPairRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialTaskQueue implements Executor {
    private Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(Runnable command) {
        // MultiTaskPairRunnable kind 2 runs the task, then scheduleNext().
        tasks.offer(new MultiTaskPairRunnable(2, this, command));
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
