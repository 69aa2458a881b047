/*
 * A selectable resume-template card inflated from its own layout, whose colours come from the
 * theme and from a ThemeColorHelper. The highlighted, empty and premium states all write to one
 * shared state label. A "selected" label takes priority over the premium label, and setPremium
 * detects it by comparing the displayed text. XML attributes are applied in a fixed order
 * (highlight, empty, premium), and the result depends on that order.
 */
package com.calraren.resumebuilder.custom_views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.calraren.resumebuilder.R;

import v4.ThemeColorHelper;

import styleable.CustomViewStyleables;

public class CustomResumeTemplateView extends LinearLayout {
    final public LinearLayout backgroundLayout;
    final public ImageView iconView;
    final public TextView titleView;
    final public TextView stateView;

    /**
     * The ribbon and badge are shown only while the card is premium.
     */
    final public FrameLayout premiumRibbon;
    final public ImageView premiumBadge;

    /**
     * Field initializers run after super(context, attrs), so getContext() is already set; the
     * context must be an Activity, or this cast throws.
     */
    public final ThemeColorHelper colorResolver = new ThemeColorHelper((Activity) getContext());

    public final TypedValue primaryColor = new TypedValue();
    public final TypedValue secondaryColor = new TypedValue();
    public final TypedValue cardViewColor = new TypedValue();
    public final TypedValue highlightColor = new TypedValue();
    /**
     * Used as the text colour of the premium state label.
     */
    public final TypedValue premiumColor = new TypedValue();

    /**
     * Kept so that removing the highlight can bring back the premium label.
     */
    public boolean premium;

    public CustomResumeTemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        context.getTheme().resolveAttribute(R.attr.primaryColor, this.primaryColor, true);
        context.getTheme().resolveAttribute(R.attr.secondaryColor, this.secondaryColor, true);
        context.getTheme().resolveAttribute(R.attr.cardViewColor, this.cardViewColor, true);
        context.getTheme().resolveAttribute(R.attr.highlightColor, this.highlightColor, true);
        context.getTheme().resolveAttribute(R.attr.premiumColor, this.premiumColor, true);

        LayoutInflater.from(context).inflate(R.layout.custom_resume_template_view, this, true);

        // Initialize views
        backgroundLayout = (LinearLayout) findViewById(R.id.linearlayout_background);
        iconView = (ImageView) findViewById(R.id.imageview);
        titleView = (TextView) findViewById(R.id.textview);
        stateView = (TextView) findViewById(R.id.textview_state);

        premiumRibbon = (FrameLayout) findViewById(R.id.frame_template_premium_ribbon);
        premiumBadge = (ImageView) findViewById(R.id.imageview_premium_badge);

        // Apply custom attributes
        if (attrs != null) {
            // Attribute indices 0 to 4 follow CUSTOM_RESUME_TEMPLATE_VIEW; the array is recycled
            // in finally even if a setter throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CustomViewStyleables.CUSTOM_RESUME_TEMPLATE_VIEW, 0, 0);
            try {
                Drawable icon = typedArray.getDrawable(0);
                if (icon != null) {
                    setIcon(icon);
                } else {
                    iconView.setVisibility(GONE);
                }

                String title = typedArray.getString(4);
                if (title != null) {
                    setText(title);
                } else {
                    titleView.setVisibility(GONE);
                }

                // Runs while premium is still false. With highlight=false and premium=true, this
                // hides the label and setPremium then writes the premium label. With
                // highlight=true, "selected" is set first and setPremium keeps it.
                setHighlighted(typedArray.getBoolean(2, false));
                setEmpty(typedArray.getBoolean(1, false));
                setPremium(typedArray.getBoolean(3, false));
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colours the inner background layout instead of this outer LinearLayout, so both
        // highlight branches tint the card body.
        backgroundLayout.setBackgroundColor(color);
    }

    /**
     * Set the template view as empty or non-empty based on the boolean state.
     *
     * @param state Boolean value indicating whether the card view is empty.
     */
    public void setEmpty(boolean state) {
        if (state) {
            // Only the inner background layout is removed; this view itself keeps its visibility.
            backgroundLayout.setVisibility(GONE);
        } else {
            backgroundLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Highlights the card view based on the provided state, adjusting the background
     * and text colors. This method also updates the text state to indicate
     * the selection status.
     *
     * @param state true to highlight the card view, false to revert to normal appearance.
     */
    public void setHighlighted(boolean state) {
        if (state) {
            // The selected background is the accent colour, while the text uses primaryColor
            // resolved fresh from the activity theme.
            setBackgroundColor(this.colorResolver.getAccentColor());
            ((Activity) colorResolver.activity).getTheme().resolveAttribute(R.attr.primaryColor, (TypedValue) colorResolver.primaryValue, true);
            setTextColor(((TypedValue) colorResolver.primaryValue).data);
            setTextState(getContext().getString(R.string.selected));
            ((Activity) colorResolver.activity).getTheme().resolveAttribute(R.attr.primaryColor, (TypedValue) colorResolver.primaryValue, true);
            // Set after setTextState, which changes only visibility and text, so the label colour
            // stays primary.
            this.stateView.setTextColor(((TypedValue) colorResolver.primaryValue).data);
        } else {
            ((Activity) colorResolver.activity).getTheme().resolveAttribute(R.attr.cardViewColor, (TypedValue) colorResolver.cardViewValue, true);
            // cardViewColor is resolved again on each call rather than read from the field
            // captured in the constructor.
            setBackgroundColor(((TypedValue) colorResolver.cardViewValue).data);
            setTextColor(this.colorResolver.getTextColor());
            // A premium card shows its label again in premiumColor; otherwise the empty string
            // hides the label.
            if (premium) {
                setTextState(getContext().getString(R.string.premium_template_label));
                this.stateView.setTextColor(this.premiumColor.data);
            } else {
                setTextState("");
            }
        }
    }

    public void setIcon(Drawable drawable) {
        iconView.setVisibility(VISIBLE);
        iconView.setImageDrawable(drawable);
    }

    /**
     * Sets the color of the icon view to the specified color.
     *
     * @param resourceColor The color to be set.
     */
    public void setIconColor(int resourceColor) {
        iconView.setColorFilter(resourceColor);
    }

    /**
     * The flag is stored before the null check, so setHighlighted sees it even when the views are
     * absent.
     */
    public void setPremium(boolean state) {
        this.premium = state;
        if (premiumBadge != null) {
            if (state) {
                premiumRibbon.setVisibility(VISIBLE);
                premiumBadge.setVisibility(VISIBLE);
                premiumBadge.clearColorFilter();
                // Compares the displayed text with the "selected" string, so a selected card keeps
                // its label and only gains the ribbon and badge.
                if (!stateView.getText().toString().equals(getContext().getString(R.string.selected))) {
                    setTextState(getContext().getString(R.string.premium_template_label));
                    stateView.setTextColor(premiumColor.data);
                }
            } else {
                premiumRibbon.setVisibility(GONE);
                premiumBadge.setVisibility(GONE);
                // Clears the label only when it is not showing "selected".
                if (!stateView.getText().toString().equals(getContext().getString(R.string.selected))) {
                    setTextState("");
                }
            }
        }
    }

    /**
     * Showing the title always makes it visible, undoing the GONE set when no title attribute is
     * given.
     */
    public void setText(String text) {
        titleView.setVisibility(VISIBLE);
        // Set the text.
        titleView.setText(text);
    }

    public void setTextColor(int resourceColor) {
        titleView.setTextColor(resourceColor);
    }

    public void setTextState(String text) {
        // Null and empty both make the label INVISIBLE, not GONE, so its space is kept. The old
        // text is left in place, so later getText checks in setPremium still see it.
        if (text == null || text.isEmpty()) {
            stateView.setVisibility(INVISIBLE);
        } else {
            stateView.setVisibility(VISIBLE);
            stateView.setText(text);
        }
    }
}
