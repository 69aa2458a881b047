// Stand-in for Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow.
package com.android.billingclient.api;

import billing.SetupResult;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(SetupResult result, List<Purchase> purchases);
}
