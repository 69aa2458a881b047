// Stand-in for Google UMP's OnConsentFormDismissedListener: told when the consent flow is over
// (null error on success).
package callbacks;

public interface ConsentListener {
    void onConsentFormDismissed(Object formError);
}
