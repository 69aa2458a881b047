// Stand-in for Play Billing's BillingClient.Builder (name as the tree spells it): the pending
// purchases params (a) and the purchases listener (c) go into the client that a() builds.
package androidx.emoji2.text;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import y2.a_2;
import y2.f_2;

public class e_2 {
    public final Context context;
    public f_2 a;
    public PurchasesUpdatedListener c;

    public e_2(Context context) {
        this.context = context;
    }

    public a_2 a() {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new a_2(context, a, c);
    }
}
