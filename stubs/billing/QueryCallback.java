// Stand-in for Play Billing's PurchasesResponseListener.
package billing;

import java.util.List;

public interface QueryCallback {
    void onResult(SetupResult result, List purchases);
}
