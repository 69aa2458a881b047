// Stand-in for Google UMP's consent-form loader. Nothing is downloaded here, so a load never
// completes and ends with the "Web view timed out." failure (MultiTaskRunnable kind 7).
package consent;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.MultiKindHolder;

import app.ui.slider.MultiTaskRunnable;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public static final long TIMEOUT_MS = 10000L;

    public final AtomicReference<LoadCallback> pendingCallback = new AtomicReference<>();

    public void load(MultiKindHolder onLoaded, LoadCallback onFailure) {
        pendingCallback.set(onFailure);
        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(7, this), TIMEOUT_MS);
    }
}
