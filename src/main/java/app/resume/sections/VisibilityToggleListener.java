/*
 * Ties a checkbox to a month-year field, so that ticking the box hides the field and unticking it
 * shows the field again, whatever mode was given.
 */
package app.resume.sections;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.fields.MonthYearField;

// Hides the field while the box is checked and shows it again when unchecked.
public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final MonthYearField view;

    public VisibilityToggleListener(MonthYearField view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Mode 0 and every other mode take the same steps; GONE also frees the field's layout
        // space, unlike INVISIBLE.
        switch (mode){
            case 0: {
                if (checked)
                    view.setVisibility(View.GONE);
                else
                    view.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                if (checked)
                    view.setVisibility(View.GONE);
                else
                    view.setVisibility(View.VISIBLE);
                break;
            }

        }
    }
}
