// Stand-in for the builder of a billing log event (e3).
package com.google.android.gms.internal.play_billing;

public class d3_2 extends s1_2 {
    public d3_2(e3 message) {
        super(message);
    }
}
