package billing;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.n_2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

import java.util.List;

/**
 * Receives what billing says about the subscription: the purchases found on resume, the outcome
 * of a purchase flow and of an acknowledgement. Only a purchased subscription reported by billing
 * marks the user as paid ("subscribe" in MyPref, "subscribed_or_not" and "pro_version" in
 * MyUserPrefs); an OK answer without one marks the user unpaid; an error answer changes nothing.
 */
public final class PurchaseListener implements QueryCallback, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    public final SubscriptionActivity activity;

    public PurchaseListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    /** The purchases query made on every resume. */
    @Override
    public void onResult(SetupResult result, List purchases) {
        if (result.code != 0) {
            Log.w("demo-subscription-log", "Purchase query failed: " + result.code + " " + result.message);
            return;
        }
        boolean paid = false;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == Purchase.PURCHASED) {
                paid = true;
                if (!purchase.isAcknowledged()) {
                    activity.handlePurchase(purchase);
                }
            }
        }
        saveSubscription(activity, paid);
    }

    /** The outcome of the purchase flow started by the subscribe button. */
    @Override
    public void onPurchasesUpdated(SetupResult result, List<Purchase> purchases) {
        if (result.code == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PURCHASED) {
                    saveSubscription(activity, true);
                    activity.handlePurchase(purchase);
                }
            }
        } else if (result.code == 1) {
            Log.d("demo-subscription-log", "Purchase cancelled by the user");
        } else {
            Log.w("demo-subscription-log", "Purchase failed: " + result.code + " " + result.message);
            activity.runOnUiThread(() -> Toast.makeText(activity,
                    "The purchase could not be completed. Please try again later.", Toast.LENGTH_SHORT).show());
        }
    }

    /** The acknowledgement sent by SubscriptionActivity.handlePurchase. */
    @Override
    public void onAcknowledgePurchaseResponse(SetupResult result) {
        if (result.code == 0) {
            activity.runOnUiThread(new n_2(18, activity));
        } else {
            Log.w("demo-subscription-log", "Acknowledge failed: " + result.code + " " + result.message);
        }
    }

    /** Stores whether the user has the Pro subscription, under every key the app reads. */
    public static void saveSubscription(Context context, boolean paid) {
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putBoolean("subscribe", paid).apply();
        context.getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).edit()
                .putString("subscribed_or_not", paid ? "1" : "0")
                .putString("pro_version", paid ? "1" : "0")
                .apply();
    }
}
