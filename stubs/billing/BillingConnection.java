// Stand-in for Play Billing's BillingClientImpl as seen by a purchase query. There is no billing
// service here: no query is ever started (runAsync gives null), so every query ends with the
// "service timeout" result and no purchases, i.e. the user has not paid.
package billing;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingConnection {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    /** Would run the job with a timeout; the billing service is never there, so null (not started). */
    public static Future runAsync(Callable job, long timeoutMillis, Runnable onTimeout, Handler handler,
                                  ExecutorService executor) {
        return null;
    }

    public Handler callbackHandler() {
        return handler;
    }

    public synchronized ExecutorService backgroundExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    /** The result a query gets when the service does not answer (SERVICE_TIMEOUT, -3). */
    public SetupResult timeoutResult() {
        return new SetupResult(-3, "Timeout communicating with service.");
    }

    public void logFailure(int reason, int operation, SetupResult result) {
    }
}
