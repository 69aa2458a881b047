/*
 * A form field that shows a short month name and a year and lets the user change them in a custom
 * dialog with two spinners. Click listeners on the text box and end icon call showPickerDialog,
 * which builds the dialog, fills both spinners and selects the stored month and year.
 * DialogOkListener writes the chosen values back into month and year and calls updateDisplay;
 * DialogCancelListener closes the dialog without changes.
 */
package app.ui.fields;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.calraren.resumebuilder.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AlertController;

import dialogs.DialogKeyListener;

public final class MonthYearField extends LinearLayout implements FormField {
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    /**
     * Gives the starting month and year and the centre of the year range offered in the dialog;
     * picks do not change it.
     */
    public final Calendar calendar;
    /**
     * Zero-based, 0 to 11, used as an index into the short month names.
     */
    public int month;
    public int year;

    public MonthYearField(Context context) {
        super(context);

        calendar = Calendar.getInstance();

        LayoutInflater.from(context).inflate(R.layout.custom_month_year_datepicker, this, true);
        editText = findViewById(R.id.edittext_month_year);
        inputLayout = findViewById(R.id.textInputLayout);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // Fills the box with the current month and year at construction, before any pick.
        updateDisplay();

        editText.setOnClickListener(new PickerClickListener(this, context, 0));

        inputLayout.setEndIconOnClickListener(new PickerClickListener(this, context, 1));
    }

    public final void showPickerDialog(Context context) {
        View pickerView = LayoutInflater.from(context).inflate(R.layout.dialog_month_year_picker, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        AlertController.AlertParams dialogParams = dialogBuilder.P;
        dialogParams.mView = pickerView;
        // Not cancelable, so back presses and touches outside do not close the dialog by
        // themselves.
        dialogParams.mCancelable = false;
        AlertDialog dialog = dialogBuilder.create();

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View decorView = dialog.getWindow().getDecorView();
        InsetDrawable background = (InsetDrawable) decorView.getBackground();
        // The cast expects the window background to be an InsetDrawable; alpha 0 hides it so the
        // inflated layout supplies the visible frame.
        background.setAlpha(0);

        dialog.setOnKeyListener(new DialogKeyListener(dialog));
        dialog.show();

        // AlertDialog installs its content when first shown, which is why the spinners and buttons
        // are looked up only after show.
        Spinner monthSpinner = (Spinner) dialog.findViewById(R.id.spinner_month);
        Spinner yearSpinner = (Spinner) dialog.findViewById(R.id.spinner_year);

        DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());
        String[] monthNames = symbols.getShortMonths();

        ArrayList<String> monthsList = new ArrayList<>();
        // getShortMonths returns 13 entries, so the loop keeps only the twelve calendar months.
        for (int i = 0; i < 12; i++) {
            monthsList.add(monthNames[i]);
        }

        ArrayAdapter monthAdapter = new TintedSpinnerAdapter(context, monthsList, context, 0);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setSelection(month);

        int currentYear = calendar.get(Calendar.YEAR);
        // The list runs from 100 years before to 50 after the current year, 151 entries in all.
        int minYear = currentYear - 100;
        int maxYear = currentYear + 50;

        ArrayList<String> yearsList= new ArrayList<>();
        // This loop variable shadows the year field only inside the loop; after it, year again
        // means the field.
        for (int year = minYear; year <= maxYear; year++) {
            yearsList.add(String.valueOf(year));
        }

        ArrayAdapter yearAdapter = new TintedSpinnerAdapter(context, yearsList, context, 1);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearAdapter);
        // Position of the stored year in the list; a stored year 3 above minYear gives index 3,
        // and a year outside the range gives an index outside 0 to 150.
        int yearIndex = year - minYear;
        yearSpinner.setSelection(yearIndex);

        View okButton = dialog.findViewById(R.id.dialog_button_okay);
        okButton.setOnClickListener(new DialogOkListener(this, monthSpinner, yearSpinner, dialog));

        View cancelButton = dialog.findViewById(R.id.dialog_button_cancel);
        cancelButton.setOnClickListener(new DialogCancelListener(dialog, 0));

        dialog.show();
        // Applied after show so the window spans the screen width and wraps its content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void updateDisplay() {
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(Locale.getDefault());
        String[] monthNames = dateFormatSymbols.getShortMonths();

        // month must stay within the array's bounds, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        String monthName = monthNames[month];
        // The default locale decides how the year digits are written.
        editText.setText(String.format(Locale.getDefault(),"%s %d", monthName, year));
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String text) {
        inputLayout.setHint(text);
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
