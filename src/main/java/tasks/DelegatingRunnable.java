package tasks;

/** Runs a wrapped task; kind 5 is the restore of an older résumé, run inside a database transaction. */
public final class DelegatingRunnable implements Runnable {
    public final Runnable task;

    public DelegatingRunnable(int kind, Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
