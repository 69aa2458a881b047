// Stand-in for AndroidX Core's TextViewCompat.setCompoundDrawableTintList.
package text;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class TextViewTint {
    /**
     * No pre-API 24 fallback, unlike TextViewCompat.
     */
    public static void setCompoundDrawableTint(TextView textView, ColorStateList tint) {
        textView.setCompoundDrawableTintList(tint);
    }
}
