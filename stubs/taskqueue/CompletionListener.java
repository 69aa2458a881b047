// Stand-in for Play services tasks' OnCompleteListener.
package taskqueue;

public interface CompletionListener {
    void onComplete();
}
