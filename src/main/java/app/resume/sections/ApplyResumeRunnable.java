package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.Education;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;

/**
 * Copies one already loaded Education row into the form. It sets view text, so it must run on the
 * main thread.
 */
public final class ApplyResumeRunnable implements Runnable {
    public final MultiLineTextField nameField;
    public final Education entry;
    public final MultiLineTextField dateField;
    public final MultiLineTextField startField;
    public final MultiLineTextField endField;
    public final MultiLineTextField summaryField;
    public final MonthYearField titleField;
    public final CustomCheckBox checkBox;
    public final MonthYearField noteField;

    public ApplyResumeRunnable(MultiLineTextField nameField, Education entry, MultiLineTextField dateField, MultiLineTextField startField,
                               MultiLineTextField endField, MultiLineTextField summaryField, MonthYearField titleField, CustomCheckBox checkBox,
                               MonthYearField noteField) {
        this.nameField = nameField;
        this.entry = entry;
        this.dateField = dateField;
        this.startField = startField;
        this.endField = endField;
        this.summaryField = summaryField;
        this.titleField = titleField;
        this.checkBox = checkBox;
        this.noteField = noteField;
    }

    @Override
    public final void run() {
        Education entry = this.entry;

        String name = entry.course;
        nameField.setText(name);

        String date = entry.university;
        dateField.setText(date);

        String start = entry.grade;
        startField.setText(start);

        String end = entry.location;
        endField.setText(end);

        String summary = entry.description;
        summaryField.setText(summary);

        // Only title and note go through formatMonthYear before display. The other strings are
        // shown as stored.
        String title = DateFormats.formatMonthYear(entry.startDate);
        titleField.setText(title);

        boolean currentlyStudying = entry.isCurrent;
        // Changing the box may fire an attached checked-change listener, such as a visibility
        // toggle on noteField. The note text is still set afterwards.
        checkBox.setChecked(currentlyStudying);

        String note = DateFormats.formatMonthYear(entry.endDate);
        noteField.setText(note);
    }
}
