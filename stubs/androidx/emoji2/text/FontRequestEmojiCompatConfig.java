// Stand-in for AndroidX Emoji2's FontRequestEmojiCompatConfig: its FontProviderHelper (only passed around) and its
// FontRequestMetadataLoader (context, font provider helper, lock and load callback). This stand-in finds no font:
// retrieveFontInfo() reports result code 1.
package androidx.emoji2.text;

import android.content.Context;

import common.LoadCallback;
import androidx.core.provider.FontsContractCompat.FontInfo;

public class FontRequestEmojiCompatConfig {
    public static class FontProviderHelper {
    }

    public static class FontRequestMetadataLoader {
        public Context mContext;
        public final FontProviderHelper mFontProviderHelper = new FontProviderHelper();
        public final Object mLock = new Object();
        public LoadCallback mLoadCallback;

        /** Fetches the emoji font; no font provider exists here. */
        public FontInfo retrieveFontInfo() {
            FontInfo result = new FontInfo();
            result.resultCode = 1;
            return result;
        }

        /** Clean-up after a load: drops the callback. */
        public void cleanUp() {
            synchronized (mLock) {
                mLoadCallback = null;
            }
        }
    }
}
