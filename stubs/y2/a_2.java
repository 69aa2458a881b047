// Stand-in for Play Billing's BillingClient (name as the tree spells it), built by
// androidx.emoji2.text.e_2. There is no Play Store here: the service connects, knows the asked-for
// subscription product (with an offer but no price), and never sells it. A purchase flow ends
// with BILLING_UNAVAILABLE and no purchase, acknowledging does nothing, and the purchase query of
// the parent BillingConnection never finds a purchase: the user stays unpaid.
// Every answer is posted to the main thread, as Play Billing does.
package y2;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import billing.BillingConnection;
import billing.SetupListener;
import billing.SetupResult;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.ads.v5_2;

import common.ProductDetails;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a_2 extends BillingConnection {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int DEVELOPER_ERROR = 5;
    public static final int SERVICE_DISCONNECTED = -1;

    /**
     * For tests only (main code never sets it, and outside package y2 cannot): when true, a
     * purchase flow completes with one purchased subscription and acknowledging it succeeds. A test
     * sets it by reflection and resets it afterwards.
     */
    static boolean testPaid;

    public final Context context;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    public a_2(Context context, f_2 pendingPurchasesParams, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static SetupResult result(int code, String message) {
        return new SetupResult(code, message);
    }

    /** startConnection: the service is reached and setup finishes with OK. */
    public void d(final SetupListener listener) {
        ready = true;
        callbackHandler().post(() -> listener.onBillingSetupFinished(result(OK, "")));
    }

    /**
     * queryProductDetailsAsync for one product: answers with that product and one base-plan offer;
     * the store gives no price.
     */
    public void queryProductDetails(String productId, String productType, final ProductDetailsResponseListener listener) {
        if (!ready) {
            callbackHandler().post(() -> listener.onProductDetailsResponse(
                    result(SERVICE_DISCONNECTED, "Service connection is disconnected."), Collections.emptyList()));
            return;
        }
        List<ProductDetails> details;
        try {
            JSONObject offer = new JSONObject()
                    .put("basePlanId", "monthly")
                    .put("offerIdToken", "offer-token-" + productId)
                    .put("pricingPhases", new JSONObject().put("pricingPhaseList", new JSONArray()));
            JSONObject json = new JSONObject()
                    .put("productId", productId)
                    .put("type", productType)
                    .put("title", productId)
                    .put("name", productId)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer));
            details = Collections.singletonList(new ProductDetails(json.toString()));
        } catch (JSONException e) {
            details = Collections.emptyList();
        }
        final List<ProductDetails> answer = details;
        callbackHandler().post(() -> listener.onProductDetailsResponse(result(OK, ""), answer));
    }

    /** launchBillingFlow: no store to buy from, so no purchase is made (unless a test set testPaid). */
    public SetupResult startPurchase(Activity activity, v5_2 params) {
        final SetupResult outcome;
        final List<Purchase> purchases;
        if (!ready) {
            outcome = result(SERVICE_DISCONNECTED, "Service connection is disconnected.");
            purchases = null;
        } else if (testPaid) {
            outcome = result(OK, "");
            purchases = Collections.singletonList(testPurchase());
        } else {
            outcome = result(BILLING_UNAVAILABLE, "Google Play Store is not available on this device.");
            purchases = null;
        }
        callbackHandler().post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, purchases));
        return outcome;
    }

    /** acknowledgePurchase: only a purchase this client made can be acknowledged. */
    public void a(androidx.emoji2.text.s_2 params, final AcknowledgePurchaseResponseListener listener) {
        final SetupResult outcome;
        if (!ready) {
            outcome = result(SERVICE_DISCONNECTED, "Service connection is disconnected.");
        } else if (params.o == null || params.o.isEmpty()) {
            outcome = result(DEVELOPER_ERROR, "Purchase token must be set");
        } else if (testPaid) {
            outcome = result(OK, "");
        } else {
            outcome = result(DEVELOPER_ERROR, "Unknown purchase token.");
        }
        callbackHandler().post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    private Purchase testPurchase() {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "TEST.ORDER.1")
                    .put("packageName", context.getPackageName())
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-token-" + SystemClock.uptimeMillis())
                    .put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
