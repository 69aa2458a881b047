// Stand-in for Google Mobile Ads' IOnInitializationCompleteListener binder interface.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface mo {
    void W1(List statuses) throws RemoteException;
}
