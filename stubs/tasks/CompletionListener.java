// Stand-in for Play services' OnCompleteListener: called once a task has finished.
package tasks;

public interface CompletionListener {
    void removeListener(PendingTask task);
}
