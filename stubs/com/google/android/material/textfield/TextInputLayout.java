// Stand-in for Material's TextInputLayout: a vertical LinearLayout showing, top to bottom, the
// hint as a label, a row [start icon][the EditText given in the layout][end icon], the helper
// text and the "n/max" counter. The end icon shows once it has a click listener (its drawable:
// the framework's calendar icon, as the app's date fields use it).
// Fields the app's code reads: inputFrame the input row (requestLayout), endLayout.endIconView the
// end icon view.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike Material's TextInputLayout, the hint here is a fixed label above the input row with no
 * floating animation, and the end icon always shows the framework calendar drawable.
 */
public class TextInputLayout extends LinearLayout {
    /** EndCompoundLayout role: endIconView is the end icon. */
    public static class EndCompoundLayout {
        public View endIconView;
    }

    public final TextView hintView;
    public final LinearLayout inputRow;
    public final ImageView startIconView;
    public final ImageButton endIconView;
    public final TextView helperView;
    public final TextView counterView;
    /** The input frame. */
    public final View inputFrame;
    public final EndCompoundLayout endLayout = new EndCompoundLayout();

    private EditText editText;
    private CharSequence hint;
    private int counterMaxLength = -1;

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        hintView.setTextSize(12);
        hintView.setVisibility(GONE);
        inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        startIconView = new ImageView(context);
        startIconView.setVisibility(GONE);
        endIconView = new ImageButton(context);
        endIconView.setVisibility(GONE);
        endIconView.setBackground(null);
        endIconView.setImageResource(android.R.drawable.ic_menu_my_calendar);
        helperView = new TextView(context);
        helperView.setTextSize(12);
        helperView.setVisibility(GONE);
        counterView = new TextView(context);
        counterView.setTextSize(12);
        counterView.setGravity(Gravity.END);
        counterView.setVisibility(GONE);
        inputRow.addView(startIconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        inputRow.addView(endIconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(hintView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(inputRow, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(helperView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(counterView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        inputFrame = inputRow;
        endLayout.endIconView = endIconView;
    }

    /** The EditText of the layout goes into the input row; other children go in as usual. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText is added as an ordinary child here, whereas Material throws
        // IllegalArgumentException when a layout gets more than one EditText.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            inputRow.addView(child, 1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateCounter();
                }
            });
            if (hint == null && editText.getHint() != null) {
                setHint(editText.getHint());
                editText.setHint(null);
            }
            updateCounter();
            return;
        }
        super.addView(child, index, params);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        hintView.setText(hint);
        hintView.setVisibility(TextUtils.isEmpty(hint) ? GONE : VISIBLE);
    }

    public void setHelperText(CharSequence text) {
        helperView.setText(text);
        helperView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        startIconView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIconView.setOnClickListener(listener);
        // Setting a click listener shows the end icon and null hides it; in Material the listener
        // leaves visibility alone, which follows the end icon mode.
        endIconView.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public void setCounterMaxLength(int maxLength) {
        counterMaxLength = maxLength;
        updateCounter();
    }

    private void updateCounter() {
        // Any positive max length shows the counter here; Material shows it only when the counter
        // is enabled.
        if (counterMaxLength <= 0) {
            counterView.setVisibility(GONE);
            return;
        }
        int length = editText == null ? 0 : editText.getText().length();
        counterView.setText(length + "/" + counterMaxLength);
        counterView.setVisibility(VISIBLE);
    }
}
