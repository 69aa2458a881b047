// Stand-in for AndroidX Activity's ActivityResultRegistry: request-code map, callbacks, launched
// keys, parsed results and pending results.
package androidx.activity.result;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Map<Integer, String> mRcToKey = new HashMap<>();
    public final ArrayList<String> mLaunchedKeys = new ArrayList<>();
    public final Map<String, CallbackAndContract> mKeyToCallback = new HashMap<>();
    public final Map<String, Object> mParsedPendingResults = new HashMap<>();
    public final Map<String, Object> mPendingResults = new HashMap<>();

    /** Delivers (resultCode, data) to the callback registered for the code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = mRcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract entry = mKeyToCallback.get(key);
        if (entry != null && entry.mCallback != null && mLaunchedKeys.remove(key)) {
            entry.mCallback.onResult(data);
        } else {
            mPendingResults.remove(key);
            mParsedPendingResults.put(key, data);
        }
        return true;
    }

    /** The callback registered for a key. */
    public static class CallbackAndContract {
        public ActivityResultCallback mCallback;
    }
}
