// Stand-in for Google Mobile Ads' AdRequest: what a banner is asked to load.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(int kind) {
    }
}
