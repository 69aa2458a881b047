// Stand-in for Play services' BasePendingResult: a result that is either still pending or set.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult {
    public Status failure;

    /** forceFailureUnlessReady: a result still pending fails with the status. */
    public synchronized void F(Status status) {
        if (failure == null) {
            failure = status;
        }
    }
}
