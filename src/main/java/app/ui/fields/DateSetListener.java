/*
 * Receives the date chosen in the dialog opened by DatePickerField, stores it in that field's
 * calendar and shows its formatted form in the field's text box.
 */
package app.ui.fields;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateSetListener
        implements DatePickerDialog.OnDateSetListener
{
    public final DatePickerField owner;

    public DateSetListener(DatePickerField owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Month stays zero-based, as the dialog delivers it.
        owner.calendar.set(Calendar.YEAR, year);
        owner.calendar.set(Calendar.MONTH, month);
        owner.calendar.set(Calendar.DAY_OF_MONTH, day);
        // Calendar fields other than year, month and day keep their earlier values, but only the
        // date part is formatted.
        owner.editText.setText(owner.dateFormat.format(owner.calendar.getTime()));
    }
}
