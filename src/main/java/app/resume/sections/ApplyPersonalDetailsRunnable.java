/*
 * Copies one PersonalDetails row into the personal details form. LoadPersonalDetailsRunnable
 * fetches the row through DBUtil.performBlocking on a worker thread and posts this task to the
 * main looper only when the row is non-null. Each run writes all nine fields in a fixed order:
 * eight strings as stored, then the date of birth, formatted for its picker field.
 */
package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.PersonalDetails;
import app.ui.fields.DatePickerField;
import app.ui.fields.MultiLineTextField;

/**
 * Fills the personal details form from a loaded entry. It touches views, so it must run on the main
 * thread.
 */
public final class ApplyPersonalDetailsRunnable implements Runnable {
    public final MultiLineTextField nameField;
    /**
     * The row to show. It must be non-null, because run dereferences it on its first line. The
     * loader's null check guarantees that for every posted task.
     */
    public final PersonalDetails entry;
    public final MultiLineTextField emailField;
    public final MultiLineTextField phoneField;
    public final MultiLineTextField addressField;
    public final MultiLineTextField websiteField;
    public final MultiLineTextField linkedInField;
    public final MultiLineTextField githubField;
    public final MultiLineTextField genderField;
    public final DatePickerField dateOfBirthField;

    public ApplyPersonalDetailsRunnable(MultiLineTextField nameField, PersonalDetails entry, MultiLineTextField emailField,
                             MultiLineTextField phoneField, MultiLineTextField addressField, MultiLineTextField websiteField,
                             MultiLineTextField linkedInField, MultiLineTextField githubField, MultiLineTextField genderField,
                             DatePickerField dateOfBirthField) {
        this.nameField = nameField;
        this.entry = entry;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.addressField = addressField;
        this.websiteField = websiteField;
        this.linkedInField = linkedInField;
        this.githubField = githubField;
        this.genderField = genderField;
        this.dateOfBirthField = dateOfBirthField;
    }

    @Override
    public final void run() {
        // Each string column goes in exactly as stored; nothing here trims it, checks it for null
        // or validates it.
        nameField.setText(entry.name);

        emailField.setText(entry.email);

        phoneField.setText(entry.phone);

        addressField.setText(entry.address);

        websiteField.setText(entry.website);

        // The two profile links are shown as the stored URL strings, with no parsing or
        // shortening.
        linkedInField.setText(entry.linkedInProfileUrl);

        githubField.setText(entry.githubProfileUrl);

        genderField.setText(entry.gender);

        // Only the date of birth is formatted, and it uses formatDate rather than formatMonthYear,
        // matching its DatePickerField target.
        dateOfBirthField.setText(DateFormats.formatDate(entry.dateOfBirth));
    }
}
