/*
 * A form field that shows a date in a text box and fills it from a system date dialog. The text
 * box and its end icon each get a ClickHandler that calls showDatePicker. The dialog opens on the
 * date held in the shared calendar, and DateSetListener writes the chosen date back into that
 * calendar and formats it into the text box. getValue returns the text as shown, not the calendar.
 */
package app.ui.fields;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.calraren.resumebuilder.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerField extends LinearLayout implements FormField {
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    /**
     * Shared with DateSetListener; it starts at the moment of construction and keeps the last
     * picked date, so the next dialog opens on it.
     */
    public final Calendar calendar;

    /**
     * Day as two digits, short month name in the device's default locale, then a four-digit year.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    public DatePickerField(Context context) {
        super(context);

        // The cast throws ClassCastException when the context is not an Activity, so the field
        // must be created from an Activity.
        Activity activity = (Activity) context;

        LayoutInflater.from(context).inflate(R.layout.custom_datepicker, this, true);
        editText = findViewById(R.id.edittext_date);
        inputLayout = (TextInputLayout) findViewById(R.id.textinputlayout);

        calendar = Calendar.getInstance();

        editText.setOnClickListener(new ClickHandler(this, context, 0));
        inputLayout.setEndIconOnClickListener(new ClickHandler(this, context, 1));
    }

    public final void showDatePicker(Context context) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month is passed zero-based, as Calendar returns it, which is the form DatePickerDialog
        // expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DateSetListener(this), year, month, day);
        datePickerDialog.show();
    }

    public void setHint(String text) {
        inputLayout.setHint(text);
    }

    public void setText(String text) {
        editText.setText(text);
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
        inputLayout.setHelperText(text);
    }
}
