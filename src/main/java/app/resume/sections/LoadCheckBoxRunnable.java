package app.resume.sections;

import android.os.Handler;
import android.os.Looper;

import app.database.entity.WorkExperience;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;

/**
 * Reads one WorkExperience by index on the calling worker thread. The DAO call blocks the caller, so
 * only the posted ApplyCheckBoxRunnable touches views.
 */
public final class LoadCheckBoxRunnable implements Runnable {
    public final ResumeSectionProvider repository;
    public final int index;
    public final MultiLineTextField nameField;
    public final MultiLineTextField dateField;
    public final MultiLineTextField startField;
    public final MultiLineTextField endField;
    public final MonthYearField summaryField;
    public final CustomCheckBox checkBox;
    public final MonthYearField noteField;

    public LoadCheckBoxRunnable(ResumeSectionProvider repository, int index, MultiLineTextField nameField,
                               MultiLineTextField dateField, MultiLineTextField startField, MultiLineTextField endField,
                               MonthYearField summaryField, CustomCheckBox checkBox, MonthYearField noteField) {
        this.repository = repository;
        this.index = index;
        this.nameField = nameField;
        this.dateField = dateField;
        this.startField = startField;
        this.endField = endField;
        this.summaryField = summaryField;
        this.checkBox = checkBox;
        this.noteField = noteField;
    }

    @Override
    public final void run() {
        WorkExperience entry = repository.database.getSkillDao().getById(index);
        // Nothing is posted when the row is missing, so earlier field contents stay.
        if (entry != null) {
            // The fields are filled on the main thread.
            ApplyCheckBoxRunnable task = new ApplyCheckBoxRunnable(nameField, entry, dateField, startField,
                    endField, summaryField, checkBox, noteField);
            // Posting to the main looper puts this after any view work already queued there.
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
