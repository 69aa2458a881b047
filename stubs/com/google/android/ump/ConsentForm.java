// Stand-in for Google UMP's ConsentForm: only its OnConsentFormDismissedListener is used.
package com.google.android.ump;

public interface ConsentForm {
    /** Told when the consent flow is over (null error on success). */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(Object formError);
    }
}
