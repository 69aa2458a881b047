// Stand-in for kotlinx.coroutines' Job: cancel(cause).
package jobs;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);
}
