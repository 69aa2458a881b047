// Stand-in for a Play services sign-in step: its callback receives the connection result.
package gapi;

import com.google.android.gms.common.ConnectionResult;

public class SignInRunner {
    public Callback callback;

    public interface Callback {
        void onResult(ConnectionResult status);
    }
}
