/*
 * A labelled text input inflated from custom_edittext that can be switched to a taller multi-line
 * box with makeMultiLine. The icon, hint, text and helper setters ignore null arguments.
 * setInputMaxLength caps the typed length and sets the counter limit to the same number, and
 * getValue returns the current text.
 */
package app.ui.fields;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.calraren.resumebuilder.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MultiLineTextField extends LinearLayout implements FormField {
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    public MultiLineTextField(Context context) {
        super(context);

        // The cast throws ClassCastException unless the field is created from an Activity.
        Activity activity = (Activity) context;

        LayoutInflater.from(context).inflate(R.layout.custom_edittext, this, true);
        editText = findViewById(R.id.edittext);
        inputLayout = findViewById(R.id.textinputlayout);
    }

    public final void makeMultiLine() {
        // OR-ing keeps the existing input type bits and adds only the multi-line flag.
        int inputType = editText.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        editText.setInputType(inputType);
        // Turns off single-line mode so the text can wrap onto further lines.
        editText.setSingleLine(false);
        // At most six lines show; longer text scrolls inside the box.
        editText.setMaxLines(6);
        editText.setGravity(Gravity.TOP | Gravity.START);

        // Converts 130 dp to pixels and rounds: at density 2.75, 130 × 2.75 = 357.5, plus 0.5
        // gives 358.
        int heightPx = (int) (130 * getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        layoutParams.height = heightPx;
        // Changing the params object alone starts no layout pass, so requestLayout makes the new
        // height take effect.
        editText.requestLayout();

    }

    public void setIcon(Drawable drawable) {
        if (inputLayout != null && drawable != null) {
            inputLayout.setStartIconDrawable(drawable);
        }
    }

    public void setHint(String text) {
        if (inputLayout != null && text != null) {
            inputLayout.setHint(text);
        }
    }

    public void setText(String text) {
        if (editText != null && text != null) {
            editText.setText(text);
        }
    }

    public void setInputMaxLength(int maxLength) {
        // The counter only displays the limit; the LengthFilter below is what stops typing past
        // maxLength.
        inputLayout.setCounterMaxLength(maxLength);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        // setFilters replaces every filter already on the box with this single one.
        editText.setFilters(filters);
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public String getValue() {
        return getText();
    }

    public void setHelper(String text) {
        if (inputLayout != null && text != null) {
            inputLayout.setHelperText(text);
        }
    }
}
