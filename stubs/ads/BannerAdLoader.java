// Stand-in for loading a Google Mobile Ads banner: builds the request and hands it to the AdView,
// which fetches nothing.
package ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoader {
    public static void load(AdRequest.Builder builder, AdView adView) {
        adView.loadAd(builder.build());
    }
}
