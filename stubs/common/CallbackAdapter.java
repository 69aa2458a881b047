// Stand-in for a Play Billing listener adapter: hands a purchase query's result to its owner.
package common;

import billing.QueryCallback;
import billing.SetupResult;

import java.util.List;

public class CallbackAdapter implements QueryCallback {
    public final int kind;
    public final Object owner;
    public SetupResult lastResult;
    public List lastPurchases;

    public CallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResult(SetupResult result, List purchases) {
        lastResult = result;
        lastPurchases = purchases;
    }
}
