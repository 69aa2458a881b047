// Another name of consent.AdConsentHelper (Google Mobile Ads' AdRequest.Builder).
package adconfig;

public class AdConsentHelper extends consent.AdConsentHelper {
    public AdConsentHelper(int kind) {
        super(kind);
    }
}
