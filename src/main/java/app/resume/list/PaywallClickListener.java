/*
 * Handles paywall clicks for the resume list adapter: kinds 0 and 1 both call
 * owner.onPaywallClick(), and every other kind starts SubscriptionActivity through the adapter's
 * navigator.
 */
package app.resume.list;

import android.content.Intent;
import android.view.View;

import app.resume.ui.ResumeNavigator;

import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

public final class PaywallClickListener implements View.OnClickListener {

    public final ResumeListAdapter owner;
    public final int kind;

    public PaywallClickListener(ResumeListAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                owner.onPaywallClick();
                return;
            }
            case 1: {
                owner.onPaywallClick();
                return;
            }
            default: {
                ResumeNavigator navigator = owner.navigator;
                // getClass() makes a null navigator fail here, before the intent is created;
                // startIntent gets false, as in the list's other navigation calls.
                navigator.getClass();
                navigator.startIntent(new Intent(navigator.activity, SubscriptionActivity.class), false);
                return;
            }
        }
    }
}
