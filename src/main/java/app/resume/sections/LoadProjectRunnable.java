package app.resume.sections;

import android.os.Handler;
import android.os.Looper;

import app.database.dao.ResumeQueries;
import app.database.entity.Project;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import androidx.room.util.DBUtil;

/**
 * Loads one Project on the calling worker thread and posts ApplyProjectRunnable to the main
 * looper.
 */
public final class LoadProjectRunnable implements Runnable {
    public final ResumeSectionProvider repository;
    public final int itemId;
    public final MultiLineTextField nameField;
    public final MultiLineTextField descriptionField;
    public final MonthYearField startDateField;
    public final MonthYearField endDateField;
    public final MultiLineTextField linkField;

    public LoadProjectRunnable(ResumeSectionProvider repository, int itemId, MultiLineTextField nameField, MultiLineTextField descriptionField,
                              MonthYearField startDateField, MonthYearField endDateField, MultiLineTextField linkField) {
        this.repository = repository;
        this.itemId = itemId;
        this.nameField = nameField;
        this.descriptionField = descriptionField;
        this.startDateField = startDateField;
        this.endDateField = endDateField;
        this.linkField = linkField;
    }

    @Override
    public final void run() {
        // This follows the same query path as LoadPersonalDetailsRunnable but passes 12 to
        // ResumeQueries. The cast assumes a Project or null comes back.
        Project entry = (Project) DBUtil.performBlocking(repository
                .database.getProjectDao().database,  true, false, new ResumeQueries(itemId, ResumeQueries.PROJECT_BY_ID));
        // A null result leaves the form untouched.
        if (entry != null) {
            // The fields are filled on the main thread.
            new Handler(Looper.getMainLooper()).post(new ApplyProjectRunnable(nameField, entry, descriptionField, startDateField,
                    endDateField, linkField));
        }
    }
}
