package app.resume.sections;

import android.os.Handler;
import android.os.Looper;

import app.database.dao.ResumeQueries;
import app.database.entity.PersonalDetails;
import app.ui.fields.DatePickerField;
import app.ui.fields.MultiLineTextField;

import androidx.room.util.DBUtil;

/**
 * Loads one PersonalDetails row on the calling worker thread through DBUtil.performBlocking. When a row
 * comes back, it posts ApplyPersonalDetailsRunnable to the main looper to fill the form.
 */
public final class LoadPersonalDetailsRunnable implements Runnable {
    public final ResumeSectionProvider repository;
    public final int itemId;
    public final MultiLineTextField nameField;
    public final MultiLineTextField emailField;
    public final MultiLineTextField phoneField;
    public final MultiLineTextField addressField;
    public final MultiLineTextField websiteField;
    public final MultiLineTextField linkedInField;
    public final MultiLineTextField githubField;
    public final MultiLineTextField genderField;
    public final DatePickerField dateOfBirthField;

    public LoadPersonalDetailsRunnable(ResumeSectionProvider repository, int itemId, MultiLineTextField nameField, MultiLineTextField emailField,
                           MultiLineTextField phoneField, MultiLineTextField addressField, MultiLineTextField websiteField,
                           MultiLineTextField linkedInField, MultiLineTextField githubField, MultiLineTextField genderField,
                           DatePickerField dateOfBirthField) {
        this.repository = repository;
        this.itemId = itemId;
        this.nameField = nameField;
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
        // The cast assumes the query returns a PersonalDetails. A null result passes the cast and
        // is caught by the check below.
        PersonalDetails entry = (PersonalDetails) DBUtil.performBlocking(repository
                .database.getPersonalInfoDao().database,  true, false, new ResumeQueries(itemId, ResumeQueries.PERSONAL_DETAILS_FOR_RESUME));
        // No matching row: nothing is posted and the fields keep their current text.
        if (entry != null) {
            // The fields are filled on the main thread.
            new Handler(Looper.getMainLooper()).post(new ApplyPersonalDetailsRunnable(nameField, entry, emailField, phoneField,
                    addressField, websiteField, linkedInField, githubField, genderField, dateOfBirthField));
        }
    }
}
