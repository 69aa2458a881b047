// Stand-in for AndroidX Core's TypefaceCompat implementation: builds a typeface from font results.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class TypefaceFactory {
    public static final TypefaceFactory IMPL = new TypefaceFactory();

    public Typeface create(Context context, FontInfo[] fonts, int style) {
        return Typeface.defaultFromStyle(style);
    }
}
