/*
 * Compound form field: a LinearLayout that inflates a checkbox and a helper text into itself,
 * applies optional text, helper and icon attributes from XML during construction, and reports its
 * checked state as a string through FormField. Both constructors route through initialize, so the
 * child views exist before any setter can run.
 */
package com.calraren.resumebuilder.custom_views.form_elements;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calraren.resumebuilder.R;

import app.ui.fields.FormField;

import com.google.android.material.checkbox.MaterialCheckBox;

import styleable.CustomViewStyleables;

/**
 * Checkbox form field with an optional helper text below it.
 */
public class CustomCheckBox extends LinearLayout implements FormField {

    /**
     * Filled by initialize from the inflated layout; setText, setIcon, setChecked and getValue use
     * it without a null check, so they rely on construction having finished.
     */
    public MaterialCheckBox checkBox;
    public TextView helperText;

    public CustomCheckBox(Context context) {
        super(context);
        initialize(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    /**
     * The context must be an Activity, since the cast below throws ClassCastException otherwise.
     * Inflating with attachToRoot true makes the layout's views children of this view, which is
     * why findViewById on this finds them.
     */
    public final void initialize(Context context, AttributeSet attrs) {
        Activity activity = (Activity) context;
        new TypedValue();
        new TypedValue();
        new TypedValue();
        new TypedValue();
        new TypedValue();
        new TypedValue();
        new TypedValue();
        new TypedValue();
        new TypedValue();
        new TypedValue();
        new TypedValue();

        LayoutInflater.from(context).inflate(R.layout.custom_checkbox, this, true);

        checkBox = findViewById(R.id.checkbox);
        helperText = findViewById(R.id.helperText);
        // Hidden by default; only setHelper makes it visible.
        helperText.setVisibility(GONE);

        // Set attributes
        if (attrs != null) {
            // Indices 0, 1 and 2 below are positions in CustomViewStyleables.CUSTOM_CHECK_BOX: 0 is the
            // helper, 1 the icon and 2 the text. Reordering that array changes which attribute
            // each read gets.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CustomViewStyleables.CUSTOM_CHECK_BOX, 0, 0);
            // The finally block recycles the TypedArray even if one of the setters throws.
            try {
                // getString returns null when the attribute is absent, so the layout's own text is
                // kept.
                String stringAttr = typedArray.getString(2);
                if (stringAttr != null) {
                    setText(stringAttr);
                }

                String helperAttr = typedArray.getString(0);
                if (helperAttr != null) {
                    setHelper(helperAttr);
                }

                Drawable iconAttr = typedArray.getDrawable(1);
                if (iconAttr != null) {
                    setIcon(iconAttr);
                }
            } finally {
                typedArray.recycle();
            }
        }
    }

    public void setText(String text) {
        checkBox.setText(text);
    }

    /**
     * Shows the helper even for an empty string; nothing in this class hides it again.
     */
    public void setHelper(String helper) {
        helperText.setText(helper);
        helperText.setVisibility(VISIBLE);
    }

    public void setIcon(Drawable icon) {
        checkBox.setButtonDrawable(icon);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * A checked box gives "true" and an unchecked one "false".
     */
    @Override
    public String getValue() {
        if (this.checkBox.isChecked()) {
            return "true";
        } else {
            return "false";
        }
    }

    @Override
    public View getView() {
        // Returns the whole layout, so the helper text moves with the checkbox wherever callers
        // place it.
        return this;
    }
}
