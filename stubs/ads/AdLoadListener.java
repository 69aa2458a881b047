// Stand-in for Google Mobile Ads' ad-load listener binder interface.
package ads;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
