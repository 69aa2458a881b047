package com.calraren.resumebuilder.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.calraren.resumebuilder.R;

import styleable.CustomViewStyleables;

/**
 * Header row with a title and an optional icon.
 */
public class CustomHeader extends LinearLayout {
    public final TextView titleView;
    public final ImageView iconView;

    public CustomHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.custom_header, this, true);

        titleView = (TextView) findViewById(R.id.textview);
        iconView = (ImageView) findViewById(R.id.imageview);

        // The icon stays hidden until setIcon receives a non-null drawable. Nothing here hides it
        // again.
        iconView.setVisibility(GONE);

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CustomViewStyleables.CUSTOM_HEADER, 0, 0);
            try {
                String title = typedArray.getString(1);
                if (title != null) {
                    setText(title);
                }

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
     * Sets the icon drawable for the header and shows it.
     *
     * @param iconDrawable The Drawable to be used as the icon. If null, nothing changes.
     */
    public void setIcon(Drawable iconDrawable) {
        // A null drawable leaves the current icon and its visibility unchanged.
        if (iconView != null && iconDrawable != null) {
            iconView.setImageDrawable(iconDrawable);
            iconView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the text of the header.
     *
     * @param text The text to be displayed in the header.
     */
    public void setText(String text) {
        // A null text keeps the previous title.
        if (titleView != null && text != null) {
            titleView.setText(text);
        }
    }
}
