package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.Project;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

/**
 * Fills five fields of the education-entry form from a loaded row. It sets view text, so it runs
 * on the main thread only.
 */
public final class ApplySectionRunnable implements Runnable {
    public final MultiLineTextField nameField;
    public final Project entry;
    public final MultiLineTextField dateField;
    public final MonthYearField titleView;
    public final MonthYearField subtitleView;
    public final MultiLineTextField summaryField;

    public ApplySectionRunnable(MultiLineTextField nameField, Project entry, MultiLineTextField dateField,
                                MonthYearField titleView, MonthYearField subtitleView, MultiLineTextField summaryField) {
        this.nameField = nameField;
        this.entry = entry;
        this.dateField = dateField;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.summaryField = summaryField;
    }

    @Override
    public final void run() {
        Project entry = this.entry;

        String name = entry.projectName;
        nameField.setText(name);

        String date = entry.description;
        dateField.setText(date);

        // The two MonthYearField targets get formatMonthYear output. Name, date and summary are
        // shown raw.
        String title = DateFormats.formatMonthYear(entry.startDate);
        titleView.setText(title);

        String subtitle = DateFormats.formatMonthYear(entry.endDate);
        subtitleView.setText(subtitle);

        String summary = entry.link;
        summaryField.setText(summary);
    }
}
