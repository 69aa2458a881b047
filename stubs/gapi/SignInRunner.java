// Stand-in for a Play services sign-in step: its callback receives the connection result.
package gapi;

import gapiresult.ConnectionStatus;

public class SignInRunner {
    public final Callback callback;

    public interface Callback {
        void onResult(ConnectionStatus status);
    }

    public SignInRunner(Callback callback) {
        this.callback = callback;
    }
}
