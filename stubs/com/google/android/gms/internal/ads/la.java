// Stand-in for the billing logger's transport holder: `o` is the transport, `n` is set when no
// transport could be made. Nothing is sent anywhere; h() only keeps the last message.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.play_billing.v3_2;

public class la {
    public Object o;
    public boolean n;
    public v3_2 lastSent;

    /** Sends one log message (kept here, no network). */
    public void h(v3_2 log) {
        if (n) {
            return;
        }
        lastSent = log;
    }
}
