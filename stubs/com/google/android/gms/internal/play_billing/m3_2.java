// Stand-in for the builder of the billing log context message (n3_2).
package com.google.android.gms.internal.play_billing;

public class m3_2 extends s1_2 {
    public m3_2(n3_2 message) {
        super(message);
    }
}
