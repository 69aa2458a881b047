// Stand-in for AndroidX AppCompat's SearchView: a row holding its query field (SearchAutoComplete).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final SearchAutoComplete queryField;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        queryField = new SearchAutoComplete(context);
        addView(queryField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The query text field. Field s: the soft keyboard is still to be shown. */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean s;

        public SearchAutoComplete(Context context) {
            super(context);
        }

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
