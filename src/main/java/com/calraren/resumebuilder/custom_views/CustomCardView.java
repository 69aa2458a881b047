package com.calraren.resumebuilder.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.calraren.resumebuilder.R;

import styleable.CustomViewStyleables;

/**
 * Card row with an icon, a title and a state line inside backgroundLayout. Highlighting swaps
 * theme colors in and restores the saved colors when switched off.
 */
public class CustomCardView extends LinearLayout {
    public final LinearLayout backgroundLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView stateView;

    public int backgroundColor;
    public int iconColor;
    public int textColor;

    public final TypedValue primaryColor = new TypedValue();
    public final TypedValue secondaryColor = new TypedValue();
    public final TypedValue cardViewColor = new TypedValue();
    public final TypedValue highlightColor = new TypedValue();

    public CustomCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        context.getTheme().resolveAttribute(R.attr.primaryColor, this.primaryColor, true);
        context.getTheme().resolveAttribute(R.attr.secondaryColor, this.secondaryColor, true);
        context.getTheme().resolveAttribute(R.attr.cardViewColor, this.cardViewColor, true);
        context.getTheme().resolveAttribute(R.attr.highlightColor, this.highlightColor, true);

        LayoutInflater.from(context).inflate(R.layout.custom_card_view, this, true);

        // Set layout parameters
        LayoutParams layoutParams = new LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Width 0 with weight 1 makes sibling cards in a horizontal LinearLayout share the width
        // equally.
        layoutParams.weight = 1; // Make the card view take equal width
        // Margins are in pixels, so this is 10 px on top only.
        layoutParams.setMargins(0,10,0,0);

        setLayoutParams(layoutParams);
        setOrientation(HORIZONTAL);

        // Initialize views
        backgroundLayout = (LinearLayout) findViewById(R.id.linearlayout_background);
        iconView = (ImageView) findViewById(R.id.imageview);
        titleView = (TextView) findViewById(R.id.textview);
        stateView = (TextView) findViewById(R.id.textview_state);

        // Apply custom attributes
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CustomViewStyleables.CUSTOM_CARD_VIEW, 0, 0);
            try {
                // Indices used here: 0 background, 1 icon color, 2 icon, 3 empty, 4 highlighted, 5
                // title, 6 text color, 7 state text.
                Drawable icon = typedArray.getDrawable(2);
                if (icon != null) {
                    setImageSrc(icon);
                } else {
                    iconView.setVisibility(GONE);
                }

                if (typedArray.hasValue(1)) {
                    // Kept in a field so setHighlighted(false) can restore it.
                    iconColor = typedArray.getColor(1, this.secondaryColor.data);
                    setIconColor(iconColor);
                }

                String title = typedArray.getString(5);
                if (title != null) {
                    setText(title);
                } else {
                    titleView.setVisibility(GONE);
                }

                // Text and background colors are always stored, falling back to theme colors,
                // because setHighlighted(false) restores them.
                textColor = typedArray.getColor(6, this.secondaryColor.data);
                setTextColor(textColor);

                backgroundColor = typedArray.getColor(0, this.cardViewColor.data);
                setBackgroundColor(backgroundColor);

                String state = typedArray.getString(7);
                if (state != null && !state.isEmpty()) {
                    setTextState(state);
                } else {
                    stateView.setVisibility(GONE);
                }

                // This must run after the fields above are assigned, since the unhighlighted
                // branch reapplies them.
                setHighlighted(typedArray.getBoolean(4, false));
                // Empty hides backgroundLayout and with it all card content.
                setEmpty(typedArray.getBoolean(3, false));
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Set the background color.
     *
     * @param resId The background color.
     */
    @Override
    public void setBackgroundColor(int resId) {
        // Colors the inner backgroundLayout, not this container.
        backgroundLayout.setBackgroundColor(resId);
    }

    /**
     * Set the card view as empty.
     *
     * @param isEmpty Boolean indicating whether the card view is empty.
     */
    public void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            backgroundLayout.setVisibility(GONE);
        } else {
            backgroundLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Set the card as highlighted or not.
     *
     * @param isHighlighted Boolean indicating whether the card is highlighted.
     */
    public void setHighlighted(boolean isHighlighted) {
        if (isHighlighted) {
            // Theme colors are applied without touching the saved fields, so turning highlight off
            // restores the original colors.
            setBackgroundColor(highlightColor.data);
            setTextColor(primaryColor.data);
            setIconColor(primaryColor.data);
        } else {
            setBackgroundColor(backgroundColor);
            setTextColor(textColor);
            setIconColor(iconColor);
        }
    }

    /**
     * Set the color of the icon.
     *
     * @param resId The icon color.
     */
    public void setIconColor(int resId) {
        iconView.setColorFilter(resId);
    }

    /**
     * Set the image source for the card view.
     *
     * @param drawable The drawable representing the image source.
     */
    public void setImageSrc(Drawable drawable) {
        iconView.setVisibility(VISIBLE);
        iconView.setImageDrawable(drawable);
    }

    /**
     * Set the text for the card view.
     *
     * @param text The text to be displayed in the card view.
     */
    public void setText(String text) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(text);
    }

    /**
     * Set the text color for the card view.
     *
     * @param resId The text color.
     */
    public void setTextColor(int resId) {
        titleView.setTextColor(resId);
    }

    /**
     * Set the text state for the card view.
     *
     * @param text The text state to be displayed.
     */
    public void setTextState(String text) {
        // A null or empty text hides the state line.
        if (text != null && !text.isEmpty()) {
            stateView.setVisibility(VISIBLE);
            stateView.setText(text);
        } else {
            stateView.setVisibility(GONE);
        }
    }
}
