// Stand-in for AndroidX Core's FontsContractCompat: only its FontInfo, a result code and font file URI, is used.
package androidx.core.provider;

import android.net.Uri;

public class FontsContractCompat {
    public static class FontInfo {
        public int resultCode;
        public Uri uri;
    }
}
