// Stand-in for the Mobile Ads logger (zzm): messages go to logcat.
package adutil;

import android.util.Log;

public final class AdLog {
    public static void log(String message) {
        Log.w("Ads", message);
    }
}
