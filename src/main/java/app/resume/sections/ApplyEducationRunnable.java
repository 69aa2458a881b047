/*
 * Copies one loaded Education row into the education form, one view per column.
 * LoadEducationRunnable reads the row on a worker thread and posts this task to the main looper,
 * so each setText and setChecked call here happens on the main thread. The task holds only the
 * views and the row given to its constructor, and each run writes all nine targets in a fixed
 * order.
 */
package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.Education;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;

public final class ApplyEducationRunnable implements Runnable {
    public final MultiLineTextField courseField;
    /**
     * The row to show. It must be non-null, because run reads its fields directly.
     * LoadEducationRunnable posts this task only after its own null check.
     */
    public final Education entry;
    public final MultiLineTextField universityField;
    public final MultiLineTextField gradeField;
    public final MultiLineTextField locationField;
    public final MultiLineTextField descriptionField;
    public final MonthYearField startDateField;
    public final CustomCheckBox ongoingCheckBox;
    public final MonthYearField endDateField;

    public ApplyEducationRunnable(MultiLineTextField courseField, Education entry, MultiLineTextField universityField, MultiLineTextField gradeField,
                               MultiLineTextField locationField, MultiLineTextField descriptionField, MonthYearField startDateField, CustomCheckBox ongoingCheckBox,
                               MonthYearField endDateField) {
        this.courseField = courseField;
        this.entry = entry;
        this.universityField = universityField;
        this.gradeField = gradeField;
        this.locationField = locationField;
        this.descriptionField = descriptionField;
        this.startDateField = startDateField;
        this.ongoingCheckBox = ongoingCheckBox;
        this.endDateField = endDateField;
    }

    @Override
    public final void run() {
        // The five text columns are passed exactly as stored; nothing here trims them or checks
        // them for null.
        courseField.setText(entry.course);

        universityField.setText(entry.university);

        gradeField.setText(entry.grade);

        locationField.setText(entry.location);

        descriptionField.setText(entry.description);

        // Only the two dates go through formatMonthYear before display. The other strings are
        // shown as stored.
        startDateField.setText(DateFormats.formatMonthYear(entry.startDate));

        // Changing the box may fire an attached checked-change listener, such as a visibility
        // toggle on endDateField. The end date text is still set afterwards.
        ongoingCheckBox.setChecked(entry.isCurrent);

        // The end date is written even when isCurrent is true, so whatever formatMonthYear returns
        // for that stored endDate still reaches the field.
        endDateField.setText(DateFormats.formatMonthYear(entry.endDate));
    }
}
