package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.WorkExperience;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;

/**
 * Fills the skill form from one loaded WorkExperience. It sets view state, so it must run on the main
 * thread.
 */
public final class ApplyCheckBoxRunnable implements Runnable {
    public final MultiLineTextField nameField;
    public final WorkExperience entry;
    public final MultiLineTextField dateField;
    public final MultiLineTextField startField;
    public final MultiLineTextField endField;
    public final MonthYearField summaryField;
    public final CustomCheckBox checkBox;
    public final MonthYearField noteField;

    public ApplyCheckBoxRunnable(MultiLineTextField nameField, WorkExperience entry, MultiLineTextField dateField,
                                 MultiLineTextField startField, MultiLineTextField endField, MonthYearField summaryField,
                                 CustomCheckBox checkBox, MonthYearField noteField) {
        this.nameField = nameField;
        this.entry = entry;
        this.dateField = dateField;
        this.startField = startField;
        this.endField = endField;
        this.summaryField = summaryField;
        this.checkBox = checkBox;
        this.noteField = noteField;
    }

    @Override
    public final void run() {
        WorkExperience entry = this.entry;

        String name = entry.job;
        nameField.setText(name);

        String date = entry.company;
        dateField.setText(date);

        String start = entry.location;
        startField.setText(start);

        String end = entry.description;
        endField.setText(end);

        // summary and note are passed through formatMonthYear for their MonthYearField targets.
        // The other strings are shown as stored.
        String summary = DateFormats.formatMonthYear(entry.startDate);
        summaryField.setText(summary);

        boolean active = entry.isCurrent;
        // Setting the box may trigger an attached listener that hides or shows noteField. The note
        // text is still written on the next step.
        checkBox.setChecked(active);

        String note = DateFormats.formatMonthYear(entry.endDate);
        noteField.setText(note);
    }
}
