// Stand-in for loading a Google Mobile Ads banner: builds the request and hands it to the AdView,
// which fetches nothing.
package ads;

import com.google.android.gms.ads.AdView;

import consent.AdConsentHelper;

public final class BannerAdLoader {
    public static void load(AdConsentHelper builder, AdView adView) {
        adView.loadAd(builder.build());
    }
}
