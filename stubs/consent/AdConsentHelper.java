// Stand-in for Google Mobile Ads' AdRequest.Builder (name as the tree spells it): builds the
// request a banner loads.
package consent;

import com.google.android.gms.ads.AdRequest;

public class AdConsentHelper {
    public final int kind;

    public AdConsentHelper(int kind) {
        this.kind = kind;
    }

    public AdRequest build() {
        return new AdRequest(kind);
    }
}
