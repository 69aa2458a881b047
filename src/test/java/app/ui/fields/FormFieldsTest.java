/*
 * Drives the section forms through Robolectric against a fresh Room database for each test, then
 * reads the stored columns back with raw SQL. Dates are checked as epoch milliseconds of local
 * midnight on the picked day, or on the first of the month for month-year fields. They are checked
 * again as text when an edit prompt or a new screen reloads them. The first test walks the
 * work-experience prompt from typing, through the month-year picker and the still-working
 * checkbox, to save and edit; the second repeats date round trips under a French default locale
 * and restores the locale afterwards.
 */
package app.ui.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.calraren.resumebuilder.R;
import app.testing.Screens;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;
import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ResumeSectionDetailsActivity;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;

import androidx.room.util.DBUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The form fields as the section forms build them, and the dates they carry to the database and back. */
@RunWith(RobolectricTestRunner.class)
public class FormFieldsTest {
    /**
     * Set anew before each test; stored() queries it.
     */
    private AppDatabase db;

    @Before
    public void open() {
        // Clearing the singleton gives an empty database, so the waits for one row and the
        // first-row reads below see only what this test saved.
        db = Screens.freshDatabase();
    }

    /** The first row's value of a one-column query, or null. */
    private Long stored(String sql) {
        // Runs the block on a Room connection, read-only and outside a transaction, and blocks
        // until it returns; the result comes back as Object, hence the cast.
        return (Long) DBUtil.performBlocking(db, true, false, c -> {
            // The prepared statement holds native resources, so it is closed in finally even when
            // reading throws.
            SQLiteStatement s = ((SQLiteConnection) c).prepare(sql);
            try {
                // step() is false when the query returns no rows, and isNull catches a NULL
                // column; both give null. Only column 0 of the first row is read.
                return s.step() && !s.isNull(0) ? s.getLong(0) : null;
            } finally {
                s.close();
            }
        });
    }

    /**
     * Local midnight in the default time zone, with a zero-based month: firstOf(2020,
     * Calendar.MARCH, 1) is 1 March 2020 at 00:00, in milliseconds. Stored dates must equal this
     * exactly.
     */
    private static long firstOf(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTimeInMillis();
    }

    /**
     * Reads whichever dialog opened last, so it must be called while the prompt is the latest
     * dialog and before a picker opens over it.
     */
    private static ViewGroup promptFields() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.prompt_linearlayout_container);
    }

    /**
     * The work form: text fields cut at their length and the description grows to six lines; the start date is
     * picked in the month-year dialog (Cancel keeps it); "Still Working" hides the end date. Saved, the picked
     * month comes back into the edit prompt as the dialog showed it.
     */
    @Test
    public void workFormFieldsPickCheckAndRoundTrip() {
        // resume_id goes as an int here, and section_type picks the work-experience list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeSectionListActivity.class)
                .putExtra("resume_id", 1).putExtra("section_type", "WORK_EXPERIENCES");
        ResumeSectionListActivity list = Robolectric.buildActivity(ResumeSectionListActivity.class, intent).setup().get();
        // The wait keeps the clicks and item counts below on a screen that has set its adapter.
        Screens.waitFor(() -> list.itemAdapter != null);
        list.addButton.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        ViewGroup form = promptFields();
        // The prompt's children keep a fixed order: 0 title, 3 description, 4 start date, 5 end
        // date, 6 still-working checkbox. Every index below depends on it.
        MultiLineTextField title = (MultiLineTextField) form.getChildAt(0);
        title.editText.setText("x".repeat(70));
        // Seventy characters typed, sixty kept.
        assertEquals(60, title.getValue().length());
        MultiLineTextField description = (MultiLineTextField) form.getChildAt(3);
        assertEquals(6, description.editText.getMaxLines());
        assertTrue((description.editText.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0);

        // The preset shows the full month name, while a picked value shows the short form.
        MonthYearField start = (MonthYearField) form.getChildAt(4);
        assertEquals("June 2022", start.getValue());
        // Opening the picker makes it the latest dialog; form was captured earlier, so it still
        // points at the prompt.
        start.editText.performClick();
        // Month spinner positions follow Calendar's zero-based months, so Calendar.MARCH (2)
        // selects the third entry.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((Spinner) picker.findViewById(R.id.spinner_month)).setSelection(Calendar.MARCH);
        Spinner years = picker.findViewById(R.id.spinner_year);
        // Year entries are strings, so the position of "2020" is looked up in the adapter.
        years.setSelection(((android.widget.ArrayAdapter) years.getAdapter()).getPosition("2020"));
        picker.findViewById(R.id.dialog_button_okay).performClick();
        assertFalse(picker.isShowing());
        assertEquals("Mar 2020", start.getValue());
        start.editText.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Reopened, the picker starts at the stored month rather than at the preset.
        assertEquals(Calendar.MARCH, ((Spinner) again.findViewById(R.id.spinner_month)).getSelectedItemPosition());
        ((Spinner) again.findViewById(R.id.spinner_month)).setSelection(Calendar.JULY);
        // Cancel drops the July selection made just before.
        again.findViewById(R.id.dialog_button_cancel).performClick();
        assertFalse(again.isShowing());
        assertEquals("Mar 2020", start.getValue());

        CustomCheckBox working = (CustomCheckBox) form.getChildAt(6);
        View end = form.getChildAt(5);
        // Three clicks go on, off and on, checking both ways that the end date hides and shows.
        // The field ends checked, which the stored isCurrent of 1 needs.
        working.checkBox.performClick();
        assertEquals("true", working.getValue());
        assertEquals(View.GONE, end.getVisibility());
        working.checkBox.performClick();
        assertEquals("false", working.getValue());
        assertEquals(View.VISIBLE, end.getVisibility());
        working.checkBox.performClick();

        // Saving runs in the background, so the wait ends only when the list holds the new row.
        prompt.findViewById(R.id.prompt_button_yes).performClick();
        Screens.waitFor(() -> list.itemAdapter.getItemCount() == 1);
        assertEquals((Long) firstOf(2020, Calendar.MARCH, 1), stored("SELECT startDate FROM work_experiences_table"));
        // The end date was never touched, yet its preset is still stored while the job is current;
        // only its visibility changed.
        assertEquals((Long) firstOf(2024, Calendar.MAY, 1), stored("SELECT endDate FROM work_experiences_table"));
        assertEquals((Long) 1L, stored("SELECT isCurrent FROM work_experiences_table"));

        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_button_edit).performClick();
        ViewGroup edit = promptFields();
        // The edit prompt fills its fields after loading the row, so this polls until the start
        // date arrives.
        Screens.waitFor(() -> ((FormField) edit.getChildAt(4)).getValue().equals("Mar 2020"));
        assertEquals("May 2024", ((FormField) edit.getChildAt(5)).getValue());
        assertEquals("true", ((FormField) edit.getChildAt(6)).getValue());
        // The restored checkbox hides the end date again in the edit prompt.
        assertEquals(View.GONE, edit.getChildAt(5).getVisibility());
    }

    /**
     * On a French device a picked date of birth is saved (it was read in English only) and shown again, and the
     * forms' English preset dates are saved too.
     */
    @Test
    public void datesRoundTripInTheDeviceLanguage() {
        // The default locale is shared by the whole JVM. It is restored in finally so that a
        // failure here does not leave later tests running in French.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeSectionDetailsActivity.class)
                    .putExtra("resume_id", 1).putExtra("section_type", "PERSONAL_DETAILS");
            ResumeSectionDetailsActivity a = Robolectric.buildActivity(ResumeSectionDetailsActivity.class, intent).setup().get();
            // Child 8 of the details form is the date of birth.
            DatePickerField dob = (DatePickerField) a.containerLayout.getChildAt(8);
            dob.editText.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // updateDate sets the picker's date and the positive button delivers it; idle(100)
            // then runs the work the click posted.
            picker.updateDate(1990, Calendar.JANUARY, 5);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.idle(100);
            // Shown in the device language: a two-digit day, the French short month and the year.
            assertEquals("05 janv. 1990", dob.getValue());
            a.addButton.performClick();
            Screens.waitFor(() -> stored("SELECT id FROM personal_details_table") != null);
            // The French text was read back as 5 January 1990 at local midnight.
            assertEquals((Long) firstOf(1990, Calendar.JANUARY, 5), stored("SELECT dateOfBirth FROM personal_details_table"));

            // A second screen with the same intent reloads the row in the background, hence the
            // wait on the shown value.
            ResumeSectionDetailsActivity again = Robolectric.buildActivity(ResumeSectionDetailsActivity.class, intent).setup().get();
            Screens.waitFor(() -> ((FormField) again.containerLayout.getChildAt(8)).getValue().equals("05 janv. 1990"));

            Intent work = new Intent(RuntimeEnvironment.getApplication(), ResumeSectionListActivity.class)
                    .putExtra("resume_id", 1).putExtra("section_type", "WORK_EXPERIENCES");
            ResumeSectionListActivity list = Robolectric.buildActivity(ResumeSectionListActivity.class, work).setup().get();
            Screens.waitFor(() -> list.itemAdapter != null);
            list.addButton.performClick();
            // The form's preset start date stays English text under the French locale, and the
            // checks below show it is still saved, as 1 June 2022.
            assertEquals("June 2022", ((FormField) promptFields().getChildAt(4)).getValue());
            ShadowDialog.getLatestDialog().findViewById(R.id.prompt_button_yes).performClick();
            Screens.waitFor(() -> list.itemAdapter.getItemCount() == 1);
            assertEquals((Long) firstOf(2022, Calendar.JUNE, 1), stored("SELECT startDate FROM work_experiences_table"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
