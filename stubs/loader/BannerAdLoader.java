// Another name of ads.BannerAdLoader.
package loader;

import com.google.android.gms.ads.AdView;

import consent.AdConsentHelper;

public final class BannerAdLoader {
    public static void load(AdConsentHelper builder, AdView adView) {
        ads.BannerAdLoader.load(builder, adView);
    }
}
