package app.resume.sections;

import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomDatabase;
import app.database.dao.ResumeQueries;
import app.database.entity.PersonalDetails;
import app.ui.fields.DatePickerField;
import app.ui.fields.MultiLineTextField;

import androidx.room.util.DBUtil;

/**
 * Loads one PersonalDetails row on the calling worker thread through DBUtil.performBlocking. When a row
 * comes back, it posts ApplyInfoRunnable to the main looper to fill the form.
 */
public final class LoadInfoRunnable implements Runnable {
    public final ResumeSectionProvider repository;
    public final int index;
    public final MultiLineTextField nameField;
    public final MultiLineTextField dateField;
    public final MultiLineTextField startField;
    public final MultiLineTextField endField;
    public final MultiLineTextField summaryField;
    public final MultiLineTextField titleField;
    public final MultiLineTextField subtitleField;
    public final MultiLineTextField detailField;
    public final DatePickerField labelField;

    public LoadInfoRunnable(ResumeSectionProvider repository, int index, MultiLineTextField nameField, MultiLineTextField dateField,
                           MultiLineTextField startField, MultiLineTextField endField, MultiLineTextField summaryField,
                           MultiLineTextField titleField, MultiLineTextField subtitleField, MultiLineTextField detailField,
                           DatePickerField labelField) {
        this.repository = repository;
        this.index = index;
        this.nameField = nameField;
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
        // The cast assumes the query returns a PersonalDetails. A null result passes the cast and
        // is caught by the check below.
        PersonalDetails entry = (PersonalDetails) DBUtil.performBlocking((RoomDatabase) repository
                .database.getPersonalInfoDao().database,  true, false, new ResumeQueries(index, 8));
        // No matching row: nothing is posted and the fields keep their current text.
        if (entry != null) {
            // The fields are filled on the main thread.
            ApplyInfoRunnable task = new ApplyInfoRunnable(nameField, entry, dateField, startField,
                    endField, summaryField, titleField, subtitleField, detailField, labelField);
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
