// Stand-in for AndroidX WorkManager's Constraints: the conditions a job waits for.
package androidx.work;

import android.net.Uri;

import androidx.work.impl.utils.NetworkRequestCompat;

import app.util.NetworkType;

import java.util.LinkedHashSet;

public final class Constraints {

    public Constraints(NetworkRequestCompat requiredNetworkRequestCompat, NetworkType requiredNetworkType,
            boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
    }

    /** A content URI whose changes start the job. */
    public static final class ContentUriTrigger {
        public ContentUriTrigger(Uri uri, boolean isTriggeredForDescendants) {
        }
    }
}
