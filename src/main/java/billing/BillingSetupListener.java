package billing;

import android.text.TextUtils;
import android.util.Log;

import androidx.activity.k_2;

import app.ui.fields.ClickHandler;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

import common.ProductDetails;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Told when the subscription screen's billing client has connected. It then asks for the Pro
 * subscription's details; once they arrive, the price is shown ("<price>/month", through
 * k_2 kind 13) and the subscribe button starts the purchase flow for that product (ClickHandler).
 */
public final class BillingSetupListener implements SetupListener, BillingCallback, ProductDetailsResponseListener {
    /** The store id of the Pro subscription. */
    public static final String PRODUCT_ID = "resume_builder_pro";

    public final SubscriptionActivity activity;

    public BillingSetupListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(SetupResult result) {
        if (result.code == 0) {
            activity.billingClient.queryProductDetails(PRODUCT_ID, "subs", this);
        } else {
            Log.w("demo-subscription-log", "Billing setup failed: " + result.code + " " + result.message);
        }
    }

    /** The connection was lost; the next resume queries the purchases again. */
    @Override
    public void onStop() {
        Log.w("demo-subscription-log", "Billing service disconnected");
    }

    @Override
    public void onProductDetailsResponse(SetupResult result, List<ProductDetails> productDetailsList) {
        if (result.code != 0 || productDetailsList == null || productDetailsList.isEmpty()) {
            return;
        }
        final ProductDetails productDetails = productDetailsList.get(0);
        String price = formattedPrice(productDetails);
        if (!TextUtils.isEmpty(price)) {
            activity.runOnUiThread(new k_2(13, activity, price));
        }
        activity.runOnUiThread(() -> activity.subscribeButton.setOnClickListener(
                new ClickHandler(activity, productDetails, 2)));
    }

    /** The price of the first pricing phase of the first offer, or "" when the store gives none. */
    static String formattedPrice(ProductDetails productDetails) {
        JSONArray offers = productDetails.json.optJSONArray("subscriptionOfferDetails");
        JSONObject offer = offers == null ? null : offers.optJSONObject(0);
        JSONObject phases = offer == null ? null : offer.optJSONObject("pricingPhases");
        JSONArray phaseList = phases == null ? null : phases.optJSONArray("pricingPhaseList");
        JSONObject phase = phaseList == null ? null : phaseList.optJSONObject(0);
        return phase == null ? "" : phase.optString("formattedPrice");
    }
}
