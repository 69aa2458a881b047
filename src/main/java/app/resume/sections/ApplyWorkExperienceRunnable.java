package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.WorkExperience;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;

/**
 * Fills the work experience form from one loaded WorkExperience. It sets view state, so it must
 * run on the main thread.
 */
public final class ApplyWorkExperienceRunnable implements Runnable {
    public final MultiLineTextField titleField;
    public final WorkExperience entry;
    public final MultiLineTextField companyField;
    public final MultiLineTextField locationField;
    public final MultiLineTextField descriptionField;
    public final MonthYearField startDateField;
    public final CustomCheckBox workingCheckBox;
    public final MonthYearField endDateField;

    public ApplyWorkExperienceRunnable(MultiLineTextField titleField, WorkExperience entry, MultiLineTextField companyField,
                                 MultiLineTextField locationField, MultiLineTextField descriptionField, MonthYearField startDateField,
                                 CustomCheckBox workingCheckBox, MonthYearField endDateField) {
        this.titleField = titleField;
        this.entry = entry;
        this.companyField = companyField;
        this.locationField = locationField;
        this.descriptionField = descriptionField;
        this.startDateField = startDateField;
        this.workingCheckBox = workingCheckBox;
        this.endDateField = endDateField;
    }

    @Override
    public final void run() {
        titleField.setText(entry.job);

        companyField.setText(entry.company);

        locationField.setText(entry.location);

        descriptionField.setText(entry.description);

        // The two dates are passed through formatMonthYear for their MonthYearField targets.
        // The other strings are shown as stored.
        startDateField.setText(DateFormats.formatMonthYear(entry.startDate));

        // Setting the box may trigger an attached listener that hides or shows endDateField. The end
        // date text is still written on the next step.
        workingCheckBox.setChecked(entry.isCurrent);

        endDateField.setText(DateFormats.formatMonthYear(entry.endDate));
    }
}
