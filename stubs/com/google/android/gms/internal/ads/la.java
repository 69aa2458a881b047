// Stand-in for the billing logger's transport holder: `o` is the transport, `n` is set when no
// transport could be made. Nothing is sent anywhere.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.play_billing.v3_2;

public class la {
    public Object o;
    public boolean n;

    /** Sends one log message (no network). */
    public void h(v3_2 log) {
    }
}
