// Another name of ads.BannerAdLoader.
package ads;

import com.google.android.gms.ads.AdView;

import consent.AdConsentHelper;

public final class BannerLoader {
    public static void load(AdConsentHelper builder, AdView adView) {
        BannerAdLoader.load(builder, adView);
    }
}
