// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: one base plan/offer of a subscription.
package common;

import org.json.JSONObject;

public class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;

    public SubscriptionOffer(JSONObject json) {
        this.basePlanId = json.optString("basePlanId");
        String offer = json.optString("offerId");
        this.offerId = offer.isEmpty() ? null : offer;
        this.offerToken = json.optString("offerIdToken");
    }
}
