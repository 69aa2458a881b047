// Stand-in for the billing log context message: a count code and a time value.
package com.google.android.gms.internal.play_billing;

public class n3_2 {
    public int code;
    public long time;

    public n3_2 copy() {
        n3_2 copy = new n3_2();
        copy.code = code;
        copy.time = time;
        return copy;
    }

    /** toBuilder. */
    public m3_2 j() {
        return new m3_2(copy());
    }

    public static void E(n3_2 message, int code) {
        message.code = code;
    }

    public static void q(n3_2 message, long time) {
        message.time = time;
    }
}
