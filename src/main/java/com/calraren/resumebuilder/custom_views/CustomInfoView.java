package com.calraren.resumebuilder.custom_views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.calraren.resumebuilder.R;

import androidx.core.content.ContextCompat;

import v4.ThemeColorHelper;

import styleable.CustomViewStyleables;

public class CustomInfoView extends LinearLayout {
    public final TextView messageView;
    public final ImageView iconView;

    public final ThemeColorHelper colorResolver;

    public CustomInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException unless this view is built with an Activity context.
        colorResolver = new ThemeColorHelper((Activity) context);

        LayoutInflater.from(context).inflate(R.layout.custom_info_view, this, true);
        // Starts hidden whatever the attributes say, so callers must show it themselves.
        this.setVisibility(GONE);

        messageView = (TextView) findViewById(R.id.textview);
        iconView = (ImageView) findViewById(R.id.imageview);

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CustomViewStyleables.CUSTOM_INFO_VIEW, 0, 0);
            try {
                String message = typedArray.getString(2);
                if (message != null) {
                    setText(message);
                }

                // Runs before setIcon, so an icon attribute replaces the info or error drawable
                // while keeping its tint.
                setErrorView(typedArray.getBoolean(1, false));

                Drawable icon = typedArray.getDrawable(0);
                if (icon != null) {
                    setIcon(icon);
                }
            } finally {
                typedArray.recycle(); // Recycle TypedArray when done
            }
        }
    }

    /**
     * Sets the view to indicate an error state.
     *
     * @param isError boolean value indicating whether the view should show an error or not
     */
    public void setErrorView(boolean isError) {
        if (isError) {
            // Set the icon to a 'bad mood' icon and apply the warning color
            Drawable badMoodIcon = ContextCompat.getDrawable(getContext(), R.drawable.baseline_mood_bad_24);
            iconView.setImageDrawable(badMoodIcon);
            ((Activity) colorResolver.activity).getTheme().resolveAttribute(R.attr.warningColor, (TypedValue) colorResolver.warningValue, true);
            int warningColor = ((TypedValue) colorResolver.warningValue).data;
            iconView.setColorFilter(warningColor);
        } else {
            // Set the icon to a default info icon and apply the proper color
            Drawable infoIcon = ContextCompat.getDrawable(getContext(), R.drawable.baseline_info_24);
            iconView.setImageDrawable(infoIcon);
            // The non-error state takes the helper's accent color as the icon tint.
            int baseColor = colorResolver.getAccentColor();
            iconView.setColorFilter(baseColor);
        }
    }

    /**
     * Sets the icon drawable for the InfoView.
     *
     * @param iconDrawable The Drawable to be used as the icon. If null, no icon will be set.
     */
    public void setIcon(@Nullable Drawable iconDrawable) {
        if (iconDrawable != null) {
            iconView.setImageDrawable(iconDrawable);
        }
    }

    /**
     * Sets the text message of the InfoView.
     *
     * @param text The text message to be displayed. If null, no text will be set.
     */
    public void setText(@Nullable String text) {
        if (text != null) {
            messageView.setText(text);
        }
    }
}
