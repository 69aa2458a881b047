// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

import billing.SetupResult;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(SetupResult result);
}
