// Another name of ads.BannerAdLoader.
package banner;

import com.google.android.gms.ads.AdView;

import consent.AdConsentHelper;

public final class AdLoader {
    public static void loadBanner(AdConsentHelper builder, AdView adView) {
        ads.BannerAdLoader.load(builder, adView);
    }
}
