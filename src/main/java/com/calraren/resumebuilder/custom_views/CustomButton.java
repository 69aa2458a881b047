package com.calraren.resumebuilder.custom_views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.calraren.resumebuilder.R;

import listeners.UpdateCheckClickListener;

import androidx.core.content.ContextCompat;

import text.TextViewTint;

import styleable.CustomViewStyleables;

/**
 * Compound view wrapping the inner Button inflated from custom_button. Text, color, drawable and
 * click setters all forward to that button.
 */
public class CustomButton extends LinearLayout {
    public final Button button;
    final static public int DEFAULT_STYLE = 0;

    public final TypedValue primaryColor = new TypedValue();
    public final TypedValue secondaryColor = new TypedValue();
    public final TypedValue cardViewColor = new TypedValue();
    public final TypedValue highlightColor = new TypedValue();

    public CustomButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // These theme colors must be resolved before the attributes are read, because
        // setFlatButton and the color fallbacks below use them.
        context.getTheme().resolveAttribute(R.attr.primaryColor, this.primaryColor, true);
        context.getTheme().resolveAttribute(R.attr.secondaryColor, this.secondaryColor, true);
        context.getTheme().resolveAttribute(R.attr.cardViewColor, this.cardViewColor, true);
        context.getTheme().resolveAttribute(R.attr.highlightColor, this.highlightColor, true);

        LayoutInflater.from(context).inflate(R.layout.custom_button, this, true);

        // Set layout parameters
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, 0, 0, 0);
        setLayoutParams(layoutParams);
        setOrientation(HORIZONTAL);
        button = (Button) findViewById(R.id.button);
        setClickable(true);
        setFocusable(true);
        // This attaches a listener to the container itself. The overridden setOnClickListener
        // sends caller listeners to the inner button instead.
        super.setOnClickListener(new UpdateCheckClickListener(0, this));

        if (attrs != null) {
            // Indices used here: 0 background color, 1 left drawable, 2 drawable tint, 3 flat
            // style, 4 text, 5 text color.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CustomViewStyleables.CUSTOM_BUTTON, 0, 0);
            try {
                // The flat style is applied first because it resets the background tint, the text
                // color and the drawable tint. Explicit color attributes read later override it.
                if (typedArray.hasValue(3)) {
                    setFlatButton(typedArray.getBoolean(3, false));
                }
                String title = typedArray.getString(4);
                if (title != null) {
                    setText(title);
                }

                Drawable image = typedArray.getDrawable(1);
                if (image != null) {
                    setDrawableLeft(image);
                }

                if (typedArray.hasValue(2)) {
                    setDrawableLeftColor(typedArray.getColor(2, this.primaryColor.data));
                }

                if (typedArray.hasValue(0)) {
                    setButtonBackgroundColor(typedArray.getColor(0, this.secondaryColor.data));
                }

                if (typedArray.hasValue(5)) {
                    setTextColor(typedArray.getColor(5, this.primaryColor.data));
                }
            } finally {
                // Recycling in finally returns the array even when a setter throws.
                typedArray.recycle();
            }
        }

    }

    /**
     * Forwards the click to the inner button and returns true without calling super.
     * super.performClick runs only when the button is null or the forward throws a
     * RuntimeException.
     */
    @Override
    public final boolean performClick() {
        try {
            if (button != null) {
                button.performClick();
                return true;
            }
        } catch (RuntimeException re) {
            re.printStackTrace();
        }
        return super.performClick();
    }

    /**
     * Sets the background color of the button.
     *
     * @param color The color to be set as the background color.
     */
    public void setButtonBackgroundColor(int color) {
        if (button != null) {
            button.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Sets the drawable that will be displayed on the left side of the button.
     *
     * @param drawable the drawable to be used in  button
     */
    public void setDrawableLeft(Drawable drawable) {
        if (button != null) {
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Sets the color of the drawable displayed on the left side of the button.
     *
     * @param color The color to set for the compound drawable.
     */
    public void setDrawableLeftColor(int color) {
        if (button != null) {
            TextViewTint.setCompoundDrawableTint(button, ColorStateList.valueOf(color));
        }
    }

    /**
     * Sets the style of the button to be either flat or raised.
     *
     * @param isFlat A boolean indicating whether the button should be flat or not.
     */
    public void setFlatButton(boolean isFlat) {
        if (button != null) {
            if (isFlat) {
                // Flat uses the cardView tint with secondary text and icon color. Raised uses the
                // highlight tint with primary text and icon color.
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_design_flat));
                ColorStateList primary = ColorStateList.valueOf(cardViewColor.data);
                button.setBackgroundTintList(primary);
                button.setTextColor(secondaryColor.data);
                ColorStateList secondary = ColorStateList.valueOf(secondaryColor.data);
                TextViewTint.setCompoundDrawableTint(button, secondary);
            } else {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_design));
                ColorStateList primary = ColorStateList.valueOf(highlightColor.data);
                button.setBackgroundTintList(primary);
                button.setTextColor(primaryColor.data);
                ColorStateList secondary = ColorStateList.valueOf(primaryColor.data);
                TextViewTint.setCompoundDrawableTint(button, secondary);
            }
        }
    }

    /**
     * Sets an OnClickListener for the inner button.
     *
     * @param listener The OnClickListener to be set.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    /**
     * Sets the text of the button to the specified string.
     *
     * @param text the text to be displayed on the button
     */
    public void setText(String text) {
        if (button != null) {
            button.setText(text);
        }
    }

    /**
     * Sets the text color of button to the specified color.
     *
     * @param color The color to set the text color to.
     */
    public void setTextColor(int color) {
        if (button != null) {
            button.setTextColor(ColorStateList.valueOf(color));
        }
    }
}
