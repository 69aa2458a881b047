// Stand-in for Play Billing's queryPurchases job: asks the service for the purchases of one
// product type. There is no service here, so the answer is an error result with no purchases.
package jobs;

import billing.BillingConnection;
import billing.QueryCallback;

import java.util.Collections;
import java.util.concurrent.Callable;

public class QueryJob implements Callable<Object> {
    public final BillingConnection connection;
    public final QueryCallback callback;

    public QueryJob(BillingConnection connection, QueryCallback callback, String productType) {
        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public Object call() {
        callback.onResult(connection.timeoutResult(), Collections.emptyList());
        return null;
    }
}
