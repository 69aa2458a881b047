// Stand-in for a billing log event message: an event with its flag part.
package com.google.android.gms.internal.play_billing;

public class e3 {
    public t3_2 flags = new t3_2();

    /** toBuilder. */
    public d3_2 j() {
        e3 copy = new e3();
        copy.flags = flags;
        return new d3_2(copy);
    }

    /** The flag part. */
    public t3_2 v() {
        return flags;
    }

    public static void q(e3 message, t3_2 flags) {
        message.flags = flags;
    }
}
