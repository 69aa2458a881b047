// Stand-in for Google UMP's result relay: hands the flow's outcome to the app's listener.
package relay;

import callbacks.ConsentListener;

public class ResultRelay {
    public final ConsentListener listener;

    public ResultRelay(ConsentListener listener) {
        this.listener = listener;
    }

    public void deliver(Object formError) {
        if (listener != null) {
            listener.onConsentFormDismissed(formError);
        }
    }
}
