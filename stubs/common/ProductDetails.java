// Stand-in for Play Billing's ProductDetails: parsed from the product's JSON, with its offers.
package common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ProductDetails {
    public final String jsonString;
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final String description;
    /** Subscription offers (SubscriptionOffer), null for a one-time product. */
    public final List offers;
    private final PurchaseOffer purchaseOffer;

    public ProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        this.json = new JSONObject(jsonString);
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        if (productId.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (productType.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        this.title = json.optString("title");
        this.name = json.optString("name");
        this.description = json.optString("description");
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

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + jsonString + "'}";
    }

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails. */
    public static class PurchaseOffer {
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final String offerToken;

        public PurchaseOffer(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
            this.priceAmountMicros = json.optLong("priceAmountMicros");
            this.priceCurrencyCode = json.optString("priceCurrencyCode");
            String token = json.optString("offerIdToken");
            this.offerToken = token.isEmpty() ? null : token;
        }
    }
}
