// Stand-in for Play services' Task: the result of an asynchronous job; only the type is used.
package tasks;

public interface PendingTask {
}
