/*
 * Robolectric tests of the home screen's resume list in MainActivity's ResumeListFragment. Each
 * test starts from Screens.freshDatabase, stores resumes directly through the DAO, then opens the
 * screen with home() and works it by clicking its views. Prompts are found with ShadowDialog, and
 * started screens are read from the activity's shadow. The loads and saves run off the main
 * thread, so the tests wait with Screens.waitFor or Screens.idle before asserting. The cases cover
 * the empty notice, create, rename, delete, reorder, open, filter and the paywall that an unpaid
 * user hits after the first resume.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calraren.resumebuilder.R;
import app.database.dao.ResumeTableDao;
import app.database.entity.ResumeEntity;
import app.testing.Screens;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.MainActivity;
import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ViewResumeDetailsActivity;
import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

import dao.ResumeWriteTask;
import androidx.room.util.DBUtil;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResumeListTest {
    private AppDatabase db;
    private ResumeListFragment fragment;

    @Before
    public void open() {
        // A fresh database per test, so rows saved by one test never appear in another.
        db = Screens.freshDatabase();
    }

    private int save(String name, Date updated) {
        ResumeEntity resume = new ResumeEntity();
        resume.name = name;
        resume.createdAt = updated;
        resume.lastUpdatedAt = updated;
        ResumeTableDao dao = db.getResumeDao();
        return ((Long) DBUtil.performBlocking(dao.database, false, true, new ResumeWriteTask(dao, resume, 0))).intValue();
    }

    private List<ResumeEntity> stored() {
        // Returns the stored resumes as a list; read-only and outside a transaction.
        return (List<ResumeEntity>) DBUtil.performBlocking(db, true, false, new androidx.activity.NoArgQuery(1));
    }

    /** Opens the home screen and waits until its list has loaded. */
    private MainActivity home() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // home() is called again after data or preferences change, so fragment always points at
        // the newest screen and rows() reads its list.
        fragment = home.resumeListFragment;
        // The tests rely on waiting for an empty task on the fragment's executor and then calling
        // Screens.idle(0) to have the list filled before rows are read.
        fragment.executor.submit(() -> {}).get();
        Screens.idle(0);
        return home;
    }

    private RecyclerView rows() {
        return fragment.resumeRecyclerView;
    }

    private String rowText(int row, int line) {
        // Lines of a row's body: 0 is the resume name and 1 its formatted date.
        ViewGroup body = rows().getChildAt(row).findViewById(R.id.row_body_layout);
        return ((TextView) body.getChildAt(line)).getText().toString();
    }

    private Dialog clickForDialog(View button) {
        // Remembers the current dialog, so the wait only ends on a new dialog that is showing; an
        // older prompt would otherwise pass at once.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static MultiLineTextField nameField(Dialog dialog) {
        // IndexedRunnable fills this container with the fields from resumeSource.getRecords(), and
        // the first child is taken as the name field.
        return (MultiLineTextField) ((ViewGroup) dialog.findViewById(R.id.prompt_linearlayout_container)).getChildAt(0);
    }

    private static String started(Context screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started.
        return Shadows.shadowOf((android.app.Activity) screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsEachResumeWithItsDateOrShowsTheNotice() throws Exception {
        home();
        // With no resumes, the notice shows and the list has no rows.
        assertEquals(View.VISIBLE, fragment.noResumeLayout.getVisibility());
        assertEquals(0, rows().getChildCount());

        save("Alpha CV", new Date(1_699_963_200_000L));
        save("Beta CV", new Date(1_699_963_200_000L));
        // The screen is reopened so that its list loads the two rows just saved.
        home();
        assertEquals(View.GONE, fragment.noResumeLayout.getVisibility());
        assertEquals(2, rows().getChildCount());
        assertEquals("Alpha CV", rowText(0, 0));
        // The timestamp is noon UTC, so the formatted day is the same in any time zone within
        // eleven hours of UTC.
        assertEquals("14 Nov 2023", rowText(0, 1));
        assertEquals("Beta CV", rowText(1, 0));
    }

    @Test
    public void createsAResumeFromThePrompt() throws Exception {
        home();
        // No resume is stored yet, so IndexedRunnable gets a count of 0 and shows the create
        // prompt even without a subscription.
        Dialog prompt = clickForDialog(fragment.createResumeButton);
        nameField(prompt).setText("My First Resume");
        prompt.findViewById(R.id.prompt_button_yes).performClick();
        // Yes saves through ActionClickListener kind 0 and closes the prompt; the test waits for
        // the close before reading the database.
        Screens.waitFor(() -> !prompt.isShowing());
        assertEquals(1, stored().size());
        assertEquals("My First Resume", stored().get(0).name);
        assertEquals(1, rows().getChildCount());
        assertEquals("My First Resume", rowText(0, 0));
        assertEquals(View.GONE, fragment.noResumeLayout.getVisibility());
    }

    @Test
    public void renamesAResume() throws Exception {
        int id = save("Old name", new Date(1000L));
        home();
        Dialog prompt = clickForDialog(rows().getChildAt(0).findViewById(R.id.row_button_edit));
        MultiLineTextField name = nameField(prompt);
        // The test waits until the field shows the stored name before typing the new one.
        Screens.waitFor(() -> name.getValue().equals("Old name"));
        name.setText("New name");
        prompt.findViewById(R.id.prompt_button_yes).performClick();
        Screens.waitFor(() -> !prompt.isShowing());
        assertEquals("New name", db.getResumeDao().findById(id).name);
        // A rename also moves lastUpdatedAt past the saved 1000 ms.
        assertTrue(db.getResumeDao().findById(id).lastUpdatedAt.after(new Date(1000L)));
        assertEquals("New name", rowText(0, 0));
    }

    @Test
    public void deletesAResumeAfterTheConfirmPrompt() throws Exception {
        save("Doomed", new Date(1000L));
        home();
        Dialog prompt = clickForDialog(rows().getChildAt(0).findViewById(R.id.row_button_delete));
        prompt.findViewById(R.id.prompt_button_yes).performClick();
        // The delete runs off the main thread, so the test waits on the database itself and then
        // checks the prompt, the list and the notice.
        Screens.waitFor(() -> stored().isEmpty());
        assertFalse(prompt.isShowing());
        assertEquals(0, rows().getChildCount());
        assertEquals(View.VISIBLE, fragment.noResumeLayout.getVisibility());
    }

    @Test
    public void movesAResumeDownButNotPastEitherEnd() throws Exception {
        save("Alpha", new Date(1000L));
        save("Beta", new Date(1000L));
        home();
        View alpha = rows().getChildAt(0);
        // alpha is the view of the first row; moving the top row up leaves the order as it was.
        alpha.findViewById(R.id.row_button_move_up).performClick();
        Screens.idle(0);
        assertEquals("Alpha", rowText(0, 0));

        alpha.findViewById(R.id.row_button_move_down).performClick();
        Screens.idle(0);
        assertEquals("Beta", rowText(0, 0));
        assertEquals("Alpha", rowText(1, 0));

        // Moving the last row down changes nothing.
        alpha.findViewById(R.id.row_button_move_down).performClick();
        Screens.idle(0);
        assertEquals("Alpha", rowText(1, 0));
    }

    @Test
    public void opensAResume() throws Exception {
        int id = save("Open me", new Date(1000L));
        MainActivity home = home();
        rows().getChildAt(0).findViewById(R.id.row_header_layout).performClick();
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ViewResumeDetailsActivity.class.getName(), open.getComponent().getClassName());
        // -1 is returned only when the extra is missing, so a screen started without the resume id
        // fails here.
        assertEquals(id, open.getIntExtra("resume_id", -1));
    }

    @Test
    public void filtersByNameIgnoringCase() throws Exception {
        save("Alpha CV", new Date(1000L));
        save("beta CV", new Date(1000L));
        home();
        // "BETA" matches "beta CV" because the match ignores case; the filter publishes later, so
        // the test waits for the row count to change.
        fragment.resumeAdapter.getFilter().filter("BETA");
        Screens.waitFor(() -> rows().getChildCount() == 1);
        assertEquals("beta CV", rowText(0, 0));
    }

    @Test
    public void onlyTheFirstResumeIsFreeAndLockedOnesLeadToThePaywall() throws Exception {
        save("Free", new Date(1000L));
        save("Locked", new Date(1000L));
        MainActivity home = home();
        // Without a subscription only the first row offers edit, and the second row is locked.
        assertEquals(View.VISIBLE, rows().getChildAt(0).findViewById(R.id.row_button_edit).getVisibility());
        assertEquals(View.GONE, rows().getChildAt(1).findViewById(R.id.row_button_edit).getVisibility());
        rows().getChildAt(1).findViewById(R.id.row_header_layout).performClick();
        // started() consumes this intent, so the wait below can only end on the start caused by
        // the create button.
        assertEquals(SubscriptionActivity.class.getName(), started(home));
        // an unpaid user who has a resume gets the paywall instead of the create prompt
        fragment.createResumeButton.performClick();
        Screens.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(SubscriptionActivity.class.getName(), started(home));

        // commit writes synchronously, so the screen opened next reads the subscribed flag as "1"
        // and unlocks the second row.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE)
                .edit().putString("subscribed_or_not", "1").commit();
        home();
        assertEquals(View.VISIBLE, rows().getChildAt(1).findViewById(R.id.row_button_edit).getVisibility());
    }
}
