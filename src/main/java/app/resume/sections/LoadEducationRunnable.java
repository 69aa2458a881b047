package app.resume.sections;

import android.os.Handler;
import android.os.Looper;

import app.database.entity.Education;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;

/**
 * Reads one Education row on the calling thread, so it belongs on a worker thread. Only the view
 * updates are posted to the main looper, through ApplyEducationRunnable.
 */
public final class LoadEducationRunnable implements Runnable {
    public final ResumeSectionProvider repository;
    public final int itemId;
    public final MultiLineTextField courseField;
    public final MultiLineTextField universityField;
    public final MultiLineTextField gradeField;
    public final MultiLineTextField locationField;
    public final MultiLineTextField descriptionField;
    public final MonthYearField startDateField;
    public final CustomCheckBox ongoingCheckBox;
    public final MonthYearField endDateField;

    public LoadEducationRunnable(ResumeSectionProvider repository, int itemId, MultiLineTextField courseField, MultiLineTextField universityField, MultiLineTextField gradeField,
                             MultiLineTextField locationField, MultiLineTextField descriptionField, MonthYearField startDateField, CustomCheckBox ongoingCheckBox,
                             MonthYearField endDateField) {
        this.repository = repository;
        this.itemId = itemId;
        this.courseField = courseField;
        this.universityField = universityField;
        this.gradeField = gradeField;
        this.locationField = locationField;
        this.descriptionField = descriptionField;
        this.startDateField = startDateField;
        this.ongoingCheckBox = ongoingCheckBox;
        this.endDateField = endDateField;
    }

    @Override
    public final void run() {
        Education entry = repository.database.getEducationDao().getById(itemId);
        // A missing row posts nothing and leaves the form as it was.
        if (entry != null) {
            // The fields are filled on the main thread.
            // The posted task holds the views until it runs, so they stay referenced even if the
            // screen closes first.
            new Handler(Looper.getMainLooper()).post(new ApplyEducationRunnable(courseField, entry, universityField, gradeField, locationField,
                    descriptionField, startDateField, ongoingCheckBox, endDateField));
        }
    }
}
