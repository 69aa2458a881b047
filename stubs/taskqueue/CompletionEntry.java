// Stand-in for Play services tasks' completion entry: a lock and the target to notify.
package taskqueue;

public class CompletionEntry {
    public final Object lock = new Object();
    public Object target;
}
