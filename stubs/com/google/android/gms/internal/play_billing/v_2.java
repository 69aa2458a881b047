// Stand-in for Play Billing's internal logger (BillingHelper): warnings go to logcat.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class v_2 {
    public static void i(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
