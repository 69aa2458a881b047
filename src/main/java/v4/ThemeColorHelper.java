package v4;

import android.app.Activity;
import android.util.TypedValue;

import app.calraren.resumebuilder.R;

/**
 * Resolves theme colours of an Activity. The TypedValues are kept so callers can resolve into them
 * directly (warningValue, primaryValue, cardViewValue).
 */
public final class ThemeColorHelper {
    public final Object activity;
    public final Object warningValue = new TypedValue();
    public final Object primaryValue = new TypedValue();
    public final Object cardViewValue = new TypedValue();
    public final Object highlightValue = new TypedValue();
    public final Object secondaryValue = new TypedValue();

    public ThemeColorHelper(Activity activity) {
        this.activity = activity;
    }

    /** The theme's highlight colour (R.attr.highlightColor), as highlighted cards use. */
    public int getAccentColor() {
        ((Activity) activity).getTheme().resolveAttribute(R.attr.highlightColor, (TypedValue) highlightValue, true);
        return ((TypedValue) highlightValue).data;
    }

    /** The theme's text colour on cards (R.attr.secondaryColor). */
    public int getTextColor() {
        ((Activity) activity).getTheme().resolveAttribute(R.attr.secondaryColor, (TypedValue) secondaryValue, true);
        return ((TypedValue) secondaryValue).data;
    }
}
