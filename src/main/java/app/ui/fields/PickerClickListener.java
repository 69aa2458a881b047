/*
 * Opens the MonthYearField dialog when the field's text box or end icon is clicked; kind 0 and
 * every other kind call showPickerDialog with the stored context.
 */
package app.ui.fields;

import android.content.Context;
import android.view.View;

public final class PickerClickListener
        implements View.OnClickListener
{
    public final int kind;

    public final MonthYearField picker;

    /**
     * Used by showPickerDialog to inflate and build the dialog.
     */
    public final Context context;

    public PickerClickListener(MonthYearField picker, Context context, int kind)
    {
        this.kind = kind;
        this.picker = picker;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: picker.showPickerDialog(context);                                      break;
            default: picker.showPickerDialog(context);                                     break;
        }
    }
}
