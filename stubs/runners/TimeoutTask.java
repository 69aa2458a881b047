// Stand-in for Play Billing's query timeout: answers the query with the timeout result.
package runners;

import billing.BillingConnection;
import billing.QueryCallback;

import java.util.Collections;

public class TimeoutTask implements Runnable {
    public final BillingConnection connection;
    public final QueryCallback callback;

    public TimeoutTask(int kind, BillingConnection connection, QueryCallback callback) {
        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(connection.timeoutResult(), Collections.emptyList());
    }
}
