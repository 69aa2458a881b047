/*
 * Shows a short toast on the host's activity when a slider button is clicked; clickType, fixed at
 * construction, picks the text.
 */
package app.ui.slider;

import android.view.View;
import android.widget.Toast;

import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

import slider.BenefitsPagerController;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final int clickType;

    public final BenefitsPagerController host;

    public SubscriptionClickListener(BenefitsPagerController host, int clickType) {
        this.clickType = clickType;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Only 1 gives Clicked Another!; 0 and every other value show Clicked Android!.
        switch (clickType) {
            case 1:
                // host.activity is cast to SubscriptionActivity, so this listener only works with
                // a host whose activity is one.
                Toast.makeText((SubscriptionActivity) host.activity, "Clicked Another!", Toast.LENGTH_SHORT).show();
                break;

            case 0:
                Toast.makeText((SubscriptionActivity) host.activity, "Clicked Android!", Toast.LENGTH_SHORT).show();
                break;

            default:
                Toast.makeText((SubscriptionActivity) host.activity, "Clicked Android!", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
