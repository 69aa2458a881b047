// Stand-in for AndroidX Core's FontsContractCompat.FontInfo: result code and font file URI.
package fontprovider;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
