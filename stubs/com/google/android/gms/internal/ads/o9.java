// Stand-in for a Mobile Ads load error (AdError-like): a code and a message.
package com.google.android.gms.internal.ads;

public class o9 {
    public final int code;
    public final String message;

    public o9(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error " + code + ": " + message;
    }
}
