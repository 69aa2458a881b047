package billing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

/**
 * The subscription screen's buttons, by kind: 0 download pro (the Pro app's store page), 1 explore
 * pro features (back to the app), 2 cancel subscription (the store's subscription management
 * page), 3 view all benefits (shows the full list and hides this button).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final int kind;

    public ButtonClickListener(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                open(activity.getString(R.string.pro_link));
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                open("https://play.google.com/store/account/subscriptions?sku="
                        + BillingSetupListener.PRODUCT_ID + "&package=" + activity.getPackageName());
                break;
            default:
                activity.allBenefitsLayout.setVisibility(View.VISIBLE);
                activity.viewAllBenefitsButton.setVisibility(View.GONE);
                break;
        }
    }

    private void open(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this link.", Toast.LENGTH_SHORT).show();
        }
    }
}
