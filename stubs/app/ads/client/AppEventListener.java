// Stand-in for GMS Ads' IAppEventListener (R8 left it in the app's package): the app-event callback interface.
package app.ads.client;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
