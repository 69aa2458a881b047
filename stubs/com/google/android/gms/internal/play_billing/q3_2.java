// Stand-in for the builder of a billing log event's flag part (t3_2).
package com.google.android.gms.internal.play_billing;

public class q3_2 extends s1_2 {
    public q3_2(t3_2 message) {
        super(message);
    }
}
