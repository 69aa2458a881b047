// Stand-in for Guava's ListenableFuture as the emoji loader uses it: addListener.
package taskimpl;

import taskcallbacks.IndexedCallback;

public interface ListenableTask {
    void addListener(IndexedCallback callback);
}
