// Stand-in for a Google Mobile Ads load-callback binder interface.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ju {
    void t(int errorCode) throws RemoteException;
}
