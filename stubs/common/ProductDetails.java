// Stand-in for Play Billing's ProductDetails: parsed from the product's JSON, with its offers.
package common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Only productId, type and the offer lists are read here; Play Billing's ProductDetails also
 * parses the name, title and description.
 */
public class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    /** Subscription offers (SubscriptionOffer), null for a one-time product. */
    public final List offers;
    private final PurchaseOffer purchaseOffer;

    public ProductDetails(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        if (productId.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (productType.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.purchaseOffer = oneTime == null ? null : new PurchaseOffer(oneTime);
        JSONArray subscriptionOffers = json.optJSONArray("subscriptionOfferDetails");
        if (subscriptionOffers == null) {
            this.offers = null;
        } else {
            ArrayList list = new ArrayList();
            for (int i = 0; i < subscriptionOffers.length(); i++) {
                list.add(new SubscriptionOffer(subscriptionOffers.getJSONObject(i)));
            }
            this.offers = list;
        }
    }

    /** The one-time purchase offer, null for a subscription. */
    public PurchaseOffer getPurchaseOffer() {
        return purchaseOffer;
    }

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails. */
    public static class PurchaseOffer {
        public final String offerToken;

        public PurchaseOffer(JSONObject json) {
            String token = json.optString("offerIdToken");
            this.offerToken = token.isEmpty() ? null : token;
        }
    }
}
