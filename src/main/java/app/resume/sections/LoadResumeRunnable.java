package app.resume.sections;

import android.os.Handler;
import android.os.Looper;

import app.database.entity.Education;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;

/**
 * Reads one Education row on the calling thread, so it belongs on a worker thread. Only the view
 * updates are posted to the main looper, through ApplyResumeRunnable.
 */
public final class LoadResumeRunnable implements Runnable {
    public final ResumeSectionProvider repository;
    public final int index;
    public final MultiLineTextField nameField;
    public final MultiLineTextField dateField;
    public final MultiLineTextField startField;
    public final MultiLineTextField endField;
    public final MultiLineTextField summaryField;
    public final MonthYearField extraField;
    public final CustomCheckBox checkBox;
    public final MonthYearField toggleField;

    public LoadResumeRunnable(ResumeSectionProvider repository, int index, MultiLineTextField nameField, MultiLineTextField dateField, MultiLineTextField startField,
                             MultiLineTextField endField, MultiLineTextField summaryField, MonthYearField extraField, CustomCheckBox checkBox,
                             MonthYearField toggleField) {
        this.repository = repository;
        this.index = index;
        this.nameField = nameField;
        this.dateField = dateField;
        this.startField = startField;
        this.endField = endField;
        this.summaryField = summaryField;
        this.extraField = extraField;
        this.checkBox = checkBox;
        this.toggleField = toggleField;
    }

    @Override
    public final void run() {
        Education entry = repository.database.getEducationDao().getById(index);
        // A missing row posts nothing and leaves the form as it was.
        if (entry != null) {
            // The fields are filled on the main thread.
            ApplyResumeRunnable task = new ApplyResumeRunnable(nameField, entry, dateField, startField, endField,
                    summaryField, extraField, checkBox, toggleField);
            // The posted task holds the views until it runs, so they stay referenced even if the
            // screen closes first.
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
