// Stand-in for Play Billing's ProductDetailsResponseListener.
package com.android.billingclient.api;

import billing.SetupResult;

import java.util.List;

import common.ProductDetails;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(SetupResult result, List<ProductDetails> productDetails);
}
