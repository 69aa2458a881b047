package app.resume.sections;

import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomDatabase;
import app.database.dao.ResumeQueries;
import app.database.entity.Project;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import androidx.room.util.DBUtil;

/**
 * Loads one Project on the calling worker thread and posts ApplySectionRunnable to the main
 * looper.
 */
public final class LoadSectionRunnable implements Runnable {
    public final ResumeSectionProvider repository;
    public final int index;
    public final MultiLineTextField nameField;
    public final MultiLineTextField dateField;
    public final MonthYearField titleView;
    public final MonthYearField subtitleView;
    public final MultiLineTextField summaryField;

    public LoadSectionRunnable(ResumeSectionProvider repository, int index, MultiLineTextField nameField, MultiLineTextField dateField,
                              MonthYearField titleView, MonthYearField subtitleView, MultiLineTextField summaryField) {
        this.repository = repository;
        this.index = index;
        this.nameField = nameField;
        this.dateField = dateField;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.summaryField = summaryField;
    }

    @Override
    public final void run() {
        // This follows the same query path as LoadInfoRunnable but passes 12 to ResumeQueries. The
        // cast assumes a Project or null comes back.
        Project entry = (Project) DBUtil.performBlocking((RoomDatabase) repository
                .database.getProjectDao().database,  true, false, new ResumeQueries(index, 12));
        // A null result leaves the form untouched.
        if (entry != null) {
            // The fields are filled on the main thread.
            ApplySectionRunnable task = new ApplySectionRunnable(nameField, entry, dateField, titleView,
                    subtitleView, summaryField);
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
