// Stand-in for Google Mobile Ads' banner AdView: a plain, empty view. loadAd only remembers the
// request; no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
    }

    /** The request given to the last loadAd, or null. */
    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
