package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.Project;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

/**
 * Fills five fields of the project form from a loaded row. It sets view text, so it runs
 * on the main thread only.
 */
public final class ApplyProjectRunnable implements Runnable {
    public final MultiLineTextField nameField;
    public final Project entry;
    public final MultiLineTextField descriptionField;
    public final MonthYearField startDateField;
    public final MonthYearField endDateField;
    public final MultiLineTextField linkField;

    public ApplyProjectRunnable(MultiLineTextField nameField, Project entry, MultiLineTextField descriptionField,
                                MonthYearField startDateField, MonthYearField endDateField, MultiLineTextField linkField) {
        this.nameField = nameField;
        this.entry = entry;
        this.descriptionField = descriptionField;
        this.startDateField = startDateField;
        this.endDateField = endDateField;
        this.linkField = linkField;
    }

    @Override
    public final void run() {
        nameField.setText(entry.projectName);

        descriptionField.setText(entry.description);

        // The two MonthYearField targets get formatMonthYear output. Name, description and link
        // are shown raw.
        startDateField.setText(DateFormats.formatMonthYear(entry.startDate));

        endDateField.setText(DateFormats.formatMonthYear(entry.endDate));

        linkField.setText(entry.link);
    }
}
