// Stand-in for AndroidX Activity's ActivityResultRegistry: request-code map (a), callbacks (e),
// launched keys (d), parsed results (f) and pending results (g).
package androidx.activity;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import resultcallbacks.RegisteredCallback;

public class q_2 {
    public final Map<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, RegisteredCallback> e = new HashMap<>();
    public final Map<String, Object> f = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();

    /** dispatchResult: delivers (resultCode, data) to the callback registered for the code. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        RegisteredCallback entry = e.get(key);
        if (entry != null && entry.callback != null && d.remove(key)) {
            entry.callback.onResult(data);
        } else {
            g.remove(key);
            f.put(key, data);
        }
        return true;
    }
}
