// Stand-in for an Ads SDK internal value made from a number (only constructed).
package com.google.android.gms.internal.ads;

public class mj1 {
    public mj1(int value, byte marker) {
    }
}
