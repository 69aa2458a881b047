package app.resume.sections;

import app.database.dao.DateFormats;
import app.database.entity.EducationEntry;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

/**
 * Fills five fields of the education-entry form from a loaded row. It sets view text, so it runs
 * on the main thread only.
 */
public final class ApplySectionRunnable implements Runnable {
    public final MultiLineTextField nameField;
    public final EducationEntry entry;
    public final MultiLineTextField dateField;
    public final MonthYearField titleView;
    public final MonthYearField subtitleView;
    public final MultiLineTextField summaryField;

    public ApplySectionRunnable(MultiLineTextField nameField, EducationEntry entry, MultiLineTextField dateField,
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
        EducationEntry entry = this.entry;

        String name = entry.name;
        nameField.setText(name);

        String date = entry.date;
        dateField.setText(date);

        // The two MonthYearField targets get formatMonthYear output. Name, date and summary are
        // shown raw.
        String title = DateFormats.formatMonthYear(entry.title);
        titleView.setText(title);

        String subtitle = DateFormats.formatMonthYear(entry.subtitle);
        subtitleView.setText(subtitle);

        String summary = entry.summary;
        summaryField.setText(summary);
    }
}
