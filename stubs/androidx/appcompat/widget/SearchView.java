// Stand-in for AndroidX AppCompat's SearchView and the type of its query field (SearchAutoComplete).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The query text field. Field s: the soft keyboard is still to be shown. */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean s;

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
