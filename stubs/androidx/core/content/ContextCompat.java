// Stand-in for AndroidX Core's ContextCompat, on the framework calls it wraps. Other names of it
// (thin subclasses, the static methods are inherited): content.ResourceLoader, compat.ThemeUtils,
// themeutil.ThemeUtils, tint.TintLists.
package androidx.core.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** getSystemService under another name. */
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return getSystemService(context, serviceClass);
    }
}
