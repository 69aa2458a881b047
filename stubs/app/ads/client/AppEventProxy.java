// Stand-in for GMS Ads' IAppEventListener proxy (R8 left it in the app's package): an AppEventListener over a remote binder.
package app.ads.client;

import android.os.IBinder;

public final class AppEventProxy implements AppEventListener {

    public final IBinder remote;

    public AppEventProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
