// Stand-in for AndroidX's CardView: a FrameLayout with a rounded background in the theme's card
// colour (app attribute cardViewColor) and a small elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.calraren.resumebuilder.R;

/**
 * Ignores the tag's cardBackgroundColor, cardCornerRadius and cardElevation, which AndroidX
 * CardView reads, and makes every card clickable, which AndroidX does not.
 */
public class CardView extends FrameLayout {
    private final GradientDrawable cardBackground = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{R.attr.cardViewColor});
        int color = a.getColor(0, Color.WHITE);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        cardBackground.setColor(color);
        cardBackground.setCornerRadius(8 * density);
        if (getBackground() == null) {
            setBackground(cardBackground);
        }
        setElevation(2 * density);
        setClickable(true);
    }
}
