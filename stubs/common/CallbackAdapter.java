// Stand-in for a Play Billing listener adapter: takes a purchase query's result, which nothing reads.
package common;

import billing.QueryCallback;
import billing.SetupResult;

import java.util.List;

public class CallbackAdapter implements QueryCallback {
    public CallbackAdapter(int kind, Object owner) {
    }

    @Override
    public void onResult(SetupResult result, List purchases) {
    }
}
