// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, built from its Builder (held in ResumeHelper kind 15).
package common;

import app.resume.helpers.ResumeHelper;

public class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    /** builder.primary is the ProductDetails, builder.secondary the offer token. */
    public ProductDetailsParams(ResumeHelper builder) {
        this.productDetails = (ProductDetails) builder.primary;
        this.offerToken = (String) builder.secondary;
        if (productDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (productDetails.offers != null && offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
    }
}
