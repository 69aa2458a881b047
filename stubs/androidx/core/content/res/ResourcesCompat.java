// Stand-in for AndroidX Core's ResourcesCompat: only its FontCallback is used.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    public interface FontCallback {
        void onFontRetrieved(Typeface typeface);
    }
}
