// Stand-in for the billing log wrapper message; its context and payload (an event, a message or a
// spec) are dropped, as nothing reads them.
package com.google.android.gms.internal.play_billing;

public class v3_2 {
    /** newBuilder. */
    public static u3 s() {
        return new u3(new v3_2());
    }

    public static void v(v3_2 log, j3_2 message) {
    }

    public static void q(v3_2 log, y3_2 message) {
    }

    public static void r(v3_2 log, z3 message) {
    }

    public static void t(v3_2 log, e3 event) {
    }

    public static void u(v3_2 log, g3_2 spec) {
    }
}
