package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.PersonalDetails;
import app.ui.fields.DatePickerField;
import app.ui.fields.MultiLineTextField;

/**
 * Fills the experience form from a loaded entry. It touches views, so it must run on the main
 * thread.
 */
public final class ApplyInfoRunnable implements Runnable {
    public final MultiLineTextField nameField;
    public final PersonalDetails entry;
    public final MultiLineTextField dateField;
    public final MultiLineTextField startField;
    public final MultiLineTextField endField;
    public final MultiLineTextField summaryField;
    public final MultiLineTextField titleField;
    public final MultiLineTextField subtitleField;
    public final MultiLineTextField detailField;
    public final DatePickerField labelField;

    public ApplyInfoRunnable(MultiLineTextField nameField, PersonalDetails entry, MultiLineTextField dateField,
                             MultiLineTextField startField, MultiLineTextField endField, MultiLineTextField summaryField,
                             MultiLineTextField titleField, MultiLineTextField subtitleField, MultiLineTextField detailField,
                             DatePickerField labelField) {
        this.nameField = nameField;
        this.entry = entry;
        this.dateField = dateField;
        this.startField = startField;
        this.endField = endField;
        this.summaryField = summaryField;
        this.titleField = titleField;
        this.subtitleField = subtitleField;
        this.detailField = detailField;
        this.labelField = labelField;
    }

    @Override
    public final void run() {
        PersonalDetails entry = this.entry;

        // Eight of the nine fields show the stored strings unchanged.
        String name = entry.name;
        nameField.setText(name);

        String date = entry.email;
        dateField.setText(date);

        String start = entry.phone;
        startField.setText(start);

        String end = entry.address;
        endField.setText(end);

        String summary = entry.website;
        summaryField.setText(summary);

        String title = entry.linkedInProfileUrl;
        titleField.setText(title);

        String subtitle = entry.githubProfileUrl;
        subtitleField.setText(subtitle);

        String detail = entry.gender;
        detailField.setText(detail);

        // Only label is formatted, and it uses formatDate rather than formatMonthYear, matching
        // its DatePickerField target.
        String label = DateFormats.formatDate(entry.dateOfBirth);
        labelField.setText(label);
    }
}
