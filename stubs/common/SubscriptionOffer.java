// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: one base plan/offer of a subscription.
package common;

import org.json.JSONObject;

public class SubscriptionOffer {
    public final String offerToken;

    public SubscriptionOffer(JSONObject json) {
        this.offerToken = json.optString("offerIdToken");
    }
}
