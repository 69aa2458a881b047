// Stand-in for Google Mobile Ads' AdRequest: what a banner is asked to load.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(int kind) {
    }

    /** Google Mobile Ads' AdRequest.Builder: builds the request a banner loads. */
    public static class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }

        public AdRequest build() {
            return new AdRequest(kind);
        }
    }
}
