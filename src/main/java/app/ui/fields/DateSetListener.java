package app.ui.fields;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener
        implements DatePickerDialog.OnDateSetListener
{
    public final DatePickerField owner;

    public DateSetListener(DatePickerField owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. Month stays zero-based, as
        // the dialog delivers it.
        owner.calendar.set(1, year);
        owner.calendar.set(2, month);
        owner.calendar.set(5, day);
        owner.editText.setText(owner.dateFormat.format(owner.calendar.getTime()));
    }
}
