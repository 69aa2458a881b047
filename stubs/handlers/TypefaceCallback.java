// Stand-in for AndroidX Core's ResourcesCompat.FontCallback.
package handlers;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
