// Stand-in for AndroidX Emoji2's FontRequestMetadataLoader: context (a), font loader (c), lock (d)
// and the load callback (h). This stand-in finds no font: c() reports result code 1.
package androidx.emoji2.text;

import android.content.Context;

import common.LoadCallback;
import fontloading.FontLoader;
import androidx.core.provider.FontsContractCompat.FontInfo;

public class u_2 {
    public Context a;
    public final FontLoader c = new FontLoader();
    public final Object d = new Object();
    public LoadCallback h;

    /** Fetches the emoji font; no font provider exists here. */
    public FontInfo c() {
        FontInfo result = new FontInfo();
        result.resultCode = 1;
        return result;
    }

    /** Clean-up after a load: drops the callback. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
