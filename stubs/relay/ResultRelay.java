// Stand-in for Google UMP's result relay: hands the flow's outcome to the app's listener.
package relay;

import com.google.android.ump.ConsentForm;

public class ResultRelay {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public ResultRelay(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    public void deliver(Object formError) {
        if (listener != null) {
            listener.onConsentFormDismissed(formError);
        }
    }
}
