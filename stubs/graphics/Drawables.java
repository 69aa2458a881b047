// Stand-in for AndroidX Core's ContextCompat.getDrawable.
package graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Drawables {
    public static Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
