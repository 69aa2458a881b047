// Stand-in for Play services' TaskCompletionSource: completes its task once, here with an error.
package tasks;

public class TaskSource {
    public Exception error;

    /** Fails the task unless it has already failed. */
    public synchronized void setError(Exception error) {
        if (this.error == null) {
            this.error = error;
        }
    }
}
