// Stand-in for the builder of the billing log wrapper message (v3_2).
package com.google.android.gms.internal.play_billing;

public class u3 extends s1_2 {
    public u3(v3_2 message) {
        super(message);
    }

    /** Sets the log context. */
    public void d(n3_2 context) {
    }
}
