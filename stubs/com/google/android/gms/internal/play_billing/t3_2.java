// Stand-in for the flag part of a billing log event.
package com.google.android.gms.internal.play_billing;

public class t3_2 {
    public boolean flag;

    /** toBuilder. */
    public q3_2 j() {
        t3_2 copy = new t3_2();
        copy.flag = flag;
        return new q3_2(copy);
    }

    public static void q(t3_2 message, boolean flag) {
        message.flag = flag;
    }
}
