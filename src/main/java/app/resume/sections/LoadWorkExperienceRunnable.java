package app.resume.sections;

import android.os.Handler;
import android.os.Looper;

import app.database.entity.WorkExperience;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;

/**
 * Reads one WorkExperience by itemId on the calling worker thread. The DAO call blocks the caller, so
 * only the posted ApplyWorkExperienceRunnable touches views.
 */
public final class LoadWorkExperienceRunnable implements Runnable {
    public final ResumeSectionProvider repository;
    public final int itemId;
    public final MultiLineTextField titleField;
    public final MultiLineTextField companyField;
    public final MultiLineTextField locationField;
    public final MultiLineTextField descriptionField;
    public final MonthYearField startDateField;
    public final CustomCheckBox workingCheckBox;
    public final MonthYearField endDateField;

    public LoadWorkExperienceRunnable(ResumeSectionProvider repository, int itemId, MultiLineTextField titleField,
                               MultiLineTextField companyField, MultiLineTextField locationField, MultiLineTextField descriptionField,
                               MonthYearField startDateField, CustomCheckBox workingCheckBox, MonthYearField endDateField) {
        this.repository = repository;
        this.itemId = itemId;
        this.titleField = titleField;
        this.companyField = companyField;
        this.locationField = locationField;
        this.descriptionField = descriptionField;
        this.startDateField = startDateField;
        this.workingCheckBox = workingCheckBox;
        this.endDateField = endDateField;
    }

    @Override
    public final void run() {
        WorkExperience entry = repository.database.getWorkExperienceDao().getById(itemId);
        // Nothing is posted when the row is missing, so earlier field contents stay.
        if (entry != null) {
            // The fields are filled on the main thread.
            // Posting to the main looper puts this after any view work already queued there.
            new Handler(Looper.getMainLooper()).post(new ApplyWorkExperienceRunnable(titleField, entry, companyField, locationField,
                    descriptionField, startDateField, workingCheckBox, endDateField));
        }
    }
}
