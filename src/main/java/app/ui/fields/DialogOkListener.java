/*
 * Applies the month and year picked in the MonthYearField dialog by copying the spinner selections
 * into the field, refreshing its text and closing the dialog.
 */
package app.ui.fields;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

public final class DialogOkListener
        implements View.OnClickListener
{
    public final MonthYearField picker;

    public final Spinner monthSpinner;

    public final Spinner yearSpinner;

    public final AlertDialog dialog;

    public DialogOkListener(MonthYearField picker, Spinner monthSpinner, Spinner yearSpinner, AlertDialog dialog)
    {
        this.picker = picker;
        this.monthSpinner = monthSpinner;
        this.yearSpinner = yearSpinner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The spinner position serves as the zero-based month; this holds because the month list
        // is filled in calendar order from index 0 to 11.
        picker.month = monthSpinner.getSelectedItemPosition();
        // The year spinner holds year strings, so parsing the selected item gives the year itself.
        picker.year = Integer.parseInt(yearSpinner.getSelectedItem().toString());
        picker.updateDisplay();
        dialog.dismiss();
    }
}
