/*
 * Robolectric tests that drive the résumé hub, the personal-details form and the section lists by
 * clicking their views and filling their prompts, then read the rows back from the database with
 * SQL. A résumé row is inserted before each test, and every intent and query uses its id. The tall
 * screen qualifier lets the lists lay out all their rows, which shown() and row() need because
 * they only see laid-out children. Saving and loading run in the background, so each check waits
 * with Screens.waitFor until the expected state appears.
 */
package app.resume.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.calraren.resumebuilder.R;
import app.database.dao.ResumeTableDao;
import app.database.entity.ResumeEntity;
import app.testing.Screens;
import app.ui.fields.DatePickerField;
import app.ui.fields.FormField;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ResumeSectionDetailsActivity;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.calraren.resumebuilder.resume.ViewResumeDetailsActivity;

import dao.ResumeWriteTask;
import androidx.room.util.DBUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The résumé hub and the section screens, driven as a user drives them; the rows checked in the database. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class SectionEditingTest {
    /**
     * A fresh database for each test, made in resume().
     */
    private AppDatabase db;
    /**
     * Id of the résumé inserted before each test; passed as "resume_id" in every intent.
     */
    private int resumeId;

    @Before
    public void resume() {
        db = Screens.freshDatabase();
        ResumeEntity resume = new ResumeEntity();
        resume.name = "Ada Resume";
        // createdAt and lastUpdatedAt share one Date object.
        resume.createdAt = resume.lastUpdatedAt = new Date();
        ResumeTableDao dao = db.getResumeDao();
        // Blocks until the write task finishes; its Long result is the new row id, narrowed to
        // int.
        resumeId = ((Long) DBUtil.performBlocking(dao.database, false, true, new ResumeWriteTask(dao, resume, 0))).intValue();
    }

    /** One column of a table for this résumé (or of skills_table for one category), in stored order. */
    private List<String> column(String table, String column, String where, int id) {
        // A read-only call outside a transaction; the lambda runs a prepared statement on the
        // connection and returns every value of one column.
        return (List<String>) DBUtil.performBlocking(db, true, false, c -> {
            SQLiteStatement s = ((SQLiteConnection) c).prepare(
                    "SELECT " + column + " FROM " + table + " WHERE " + where + " = ? ORDER BY " + (table.startsWith("personal") ? "id" : "`order`, id"));
            try {
                s.bindLong(1, id);
                List<String> out = new ArrayList<>();
                while (s.step()) out.add(s.isNull(0) ? null : s.getText(0));
                return out;
            } finally {
                s.close();
            }
        });
    }

    /**
     * parent_id is 0 for top-level lists and a skill category's id for its skills list.
     */
    private ResumeSectionListActivity list(String type, int parentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeSectionListActivity.class)
                .putExtra("resume_id", resumeId).putExtra("section_type", type).putExtra("parent_id", parentId);
        return waitForList(Robolectric.buildActivity(ResumeSectionListActivity.class, intent).setup().get());
    }

    /**
     * The adapter is set once the list's rows have been loaded, so callers wait for it before
     * reading or clicking rows.
     */
    private static ResumeSectionListActivity waitForList(Activity activity) {
        ResumeSectionListActivity a = (ResumeSectionListActivity) activity;
        Screens.waitFor(() -> a.itemAdapter != null);
        return a;
    }

    /** The title line of every row the list shows. */
    private static List<String> shown(ResumeSectionListActivity a) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < a.recyclerView.getChildCount(); i++) {
            // The first child of the row body holds the title line.
            ViewGroup body = a.recyclerView.getChildAt(i).findViewById(R.id.row_body_layout);
            titles.add(((TextView) body.getChildAt(0)).getText().toString());
        }
        return titles;
    }

    private static View row(ResumeSectionListActivity a, int position, int buttonId) {
        // Looks up the holder of a laid-out row; a position that is not laid out has no holder.
        RecyclerView.ViewHolder holder = a.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(buttonId);
    }

    private static View dialog(int id) {
        // Always the most recently shown dialog, so the prompt must be the last dialog opened.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static FormField field(int index) {
        // Prompt fields are found by their position in the prompt's container.
        return (FormField) ((ViewGroup) dialog(R.id.prompt_linearlayout_container)).getChildAt(index);
    }

    /** Types into a text or month-year field; null leaves the field as it is. */
    private static void type(Object field, String text) {
        if (text == null) return;
        // Month-year fields are checked first; any other field is cast as a multi-line text field.
        if (field instanceof MonthYearField) ((MonthYearField) field).editText.setText(text);
        else ((MultiLineTextField) field).editText.setText(text);
    }

    /** Add: the section's blank form in the prompt, the values typed into its first fields, then Add. */
    private static void add(ResumeSectionListActivity a, String... values) {
        // The count before adding lets the wait below know when the new row has arrived.
        int before = a.itemAdapter.getItemCount();
        a.addButton.performClick();
        for (int i = 0; i < values.length; i++) type(field(i), values[i]);
        dialog(R.id.prompt_button_yes).performClick();
        // Waits until the list has one more item and the prompt has closed.
        Screens.waitFor(() -> a.itemAdapter.getItemCount() == before + 1 && !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Confirms the delete prompt without waiting; callers wait for the rows themselves.
     */
    private static void delete(ResumeSectionListActivity a, int position) {
        row(a, position, R.id.row_button_delete).performClick();
        dialog(R.id.prompt_button_yes).performClick();
    }

    @Test
    public void hubShowsTheResumeAndOpensEachSection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewResumeDetailsActivity.class).putExtra("resume_id", resumeId);
        ViewResumeDetailsActivity hub = Robolectric.buildActivity(ViewResumeDetailsActivity.class, intent).setup().get();
        // The hub's title shows the résumé name once loaded.
        Screens.waitFor(() -> "Ada Resume".contentEquals(hub.personNameView.titleView.getText()));
        // With no photo stored, the hub shows the placeholder icon; comparing bitmap widths checks
        // that.
        Bitmap placeholder = android.graphics.BitmapFactory.decodeResource(hub.getResources(), R.drawable.icon_resume_profile_photo);
        assertEquals(placeholder.getWidth(), ((BitmapDrawable) hub.profileImageView.getDrawable()).getBitmap().getWidth());

        // Each card: its view id, the section_type the hub sends, and the title of the screen it
        // opens.
        Object[][] cards = {
                {R.id.cardview_resume_personal_details, "PERSONAL_DETAILS", "Personal Details"},
                {R.id.cardview_resume_educational_details, "EDUCATIONAL_DETAILS", "Educational Details"},
                {R.id.cardview_resume_work_experience, "WORK_EXPERIENCES", "Work Experiences"},
                {R.id.cardview_resume_projects, "PROJECTS", "Projects"},
                {R.id.cardview_resume_skills, "SKILL_CATEGORIES", "Skill Categories"},
                {R.id.cardview_resume_achievements, "ACHIEVEMENTS", "Achievements"}};
        for (Object[] card : cards) {
            hub.findViewById((Integer) card[0]).performClick();
            // The intent is read before it is followed, so its extras can be checked.
            Intent next = Shadows.shadowOf(hub).peekNextStartedActivity();
            assertEquals(card[1], next.getStringExtra("section_type"));
            assertEquals(resumeId, next.getIntExtra("resume_id", -1));
            Activity screen = Screens.follow(hub);
            assertEquals(card[2], ((TextView) screen.findViewById(R.id.textview_activity_title)).getText().toString());
        }

        // A 7 by 5 PNG is stored Base64-encoded under "<resumeId>:profile_photo"; a hub opened
        // afterwards shows it, so the width is 7 instead of the placeholder's.
        Bitmap photo = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Screens.prefs().edit().putString(resumeId + ":profile_photo", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)).commit();
        ViewResumeDetailsActivity withPhoto = Robolectric.buildActivity(ViewResumeDetailsActivity.class, intent).setup().get();
        assertEquals(7, ((BitmapDrawable) withPhoto.profileImageView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void personalDetailsAreSavedOnceAndShownAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeSectionDetailsActivity.class)
                .putExtra("resume_id", resumeId).putExtra("section_type", "PERSONAL_DETAILS");
        ResumeSectionDetailsActivity a = Robolectric.buildActivity(ResumeSectionDetailsActivity.class, intent).setup().get();
        // Nine fields: eight text fields followed by the date-of-birth picker at index 8.
        assertEquals(9, a.containerLayout.getChildCount());
        String[] typed = {"Ada", "ada@x.org", "123", "1 Road", "ada.dev", "in/ada", "gh/ada", "F"};
        for (int i = 0; i < typed.length; i++) type(a.containerLayout.getChildAt(i), typed[i]);
        DatePickerField dob = (DatePickerField) a.containerLayout.getChildAt(8);
        dob.editText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MARCH is month index 2, and the field shows the date as "05 Mar 1990".
        picker.updateDate(1990, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        assertEquals("05 Mar 1990", dob.getValue());

        // The same button saves the form and shows the toast checked next.
        a.addButton.performClick();
        assertEquals("Details saved successfully.", ShadowToast.getTextOfLatestToast());
        // Waits until exactly one row exists for the résumé.
        Screens.waitFor(() -> column("personal_details_table", "name", "resumeId", resumeId).size() == 1);
        // Column names in the order of the typed fields.
        String[] columns = {"name", "email", "phone", "address", "website", "linkedInProfileUrl", "githubProfileUrl", "gender"};
        for (int i = 0; i < typed.length; i++) {
            assertEquals(typed[i], column("personal_details_table", columns[i], "resumeId", resumeId).get(0));
        }
        assertNotNull(column("personal_details_table", "dateOfBirth", "resumeId", resumeId).get(0));

        // A second save overwrites the résumé's one row.
        type(a.containerLayout.getChildAt(0), "Ada L.");
        a.addButton.performClick();
        // Equality with a one-item list shows the row was updated rather than a second row added.
        Screens.waitFor(() -> column("personal_details_table", "name", "resumeId", resumeId).equals(Arrays.asList("Ada L.")));

        // A new screen for the same résumé loads the stored values into its fields; the date field
        // is waited for because loading is in the background.
        ResumeSectionDetailsActivity again = Robolectric.buildActivity(ResumeSectionDetailsActivity.class, intent).setup().get();
        Screens.waitFor(() -> ((FormField) again.containerLayout.getChildAt(8)).getValue().equals("05 Mar 1990"));
        assertEquals("Ada L.", ((FormField) again.containerLayout.getChildAt(0)).getValue());
        assertEquals("gh/ada", ((FormField) again.containerLayout.getChildAt(6)).getValue());
    }

    /**
     * For each of the five lists: add four entries, move one, edit one (its stored values fill the prompt),
     * delete the first, move twice more. The stored order is the one the user sees, after moves and a delete.
     */
    @Test
    public void eachSectionListAddsEditsDeletesAndMoves() {
        // Each entry: section_type, table, and the column that holds the title typed first.
        String[][] sections = {
                {"ACHIEVEMENTS", "achievements_table", "achievement"},
                {"EDUCATIONAL_DETAILS", "educations_table", "course"},
                {"PROJECTS", "projects_table", "projectName"},
                {"SKILL_CATEGORIES", "skill_categories_table", "skillCategoryName"},
                {"WORK_EXPERIENCES", "work_experiences_table", "job"}};
        for (String[] s : sections) {
            ResumeSectionListActivity a = list(s[0], 0);
            // The no-data notice shows while the list is empty and hides once it has rows.
            assertEquals(View.VISIBLE, a.infoView.getVisibility());
            for (String title : new String[]{"A", "B", "C", "D"}) add(a, title);
            assertEquals(View.GONE, a.infoView.getVisibility());
            assertEquals(s[0], Arrays.asList("A", "B", "C", "D"), column(s[1], s[2], "resumeId", resumeId));
            assertEquals(Arrays.asList("A", "B", "C", "D"), shown(a));

            // Moving up position 2 swaps C and B: A B C D becomes A C B D.
            row(a, 2, R.id.row_button_move_up).performClick();
            Screens.waitFor(() -> column(s[1], s[2], "resumeId", resumeId).equals(Arrays.asList("A", "C", "B", "D")));

            row(a, 2, R.id.row_button_edit).performClick();
            // Position 2 now holds B; the edit prompt opens filled with its stored value.
            Screens.waitFor(() -> field(0).getValue().equals("B"));
            type(field(0), "B2");
            dialog(R.id.prompt_button_yes).performClick();
            Screens.waitFor(() -> shown(a).get(2).equals("B2"));

            // Deleting position 0 removes A, leaving C B2 D.
            delete(a, 0);
            Screens.waitFor(() -> column(s[1], s[2], "resumeId", resumeId).equals(Arrays.asList("C", "B2", "D")));
            // Position 2 holds D, so the order becomes C D B2; moving up position 2 again swaps B2
            // back, giving C B2 D.
            row(a, 2, R.id.row_button_move_up).performClick();
            Screens.waitFor(() -> column(s[1], s[2], "resumeId", resumeId).equals(Arrays.asList("C", "D", "B2")));
            row(a, 2, R.id.row_button_move_up).performClick();
            Screens.waitFor(() -> column(s[1], s[2], "resumeId", resumeId).equals(Arrays.asList("C", "B2", "D")));
            assertEquals(Arrays.asList("C", "B2", "D"), shown(a));
            // A newly opened list reads the same order from the database.
            assertEquals(Arrays.asList("C", "B2", "D"), shown(list(s[0], 0)));
        }
    }

    /** Deleting an achievement leaves the education that has the same row id. */
    @Test
    public void deletingAnAchievementLeavesTheEducationWithTheSameId() {
        // In a fresh database both rows are the first of their tables.
        add(list("EDUCATIONAL_DETAILS", 0), "MSc");
        ResumeSectionListActivity achievements = list("ACHIEVEMENTS", 0);
        add(achievements, "Prize");
        delete(achievements, 0);
        // With its only row deleted, the achievements list shows the no-data notice again.
        Screens.waitFor(() -> achievements.infoView.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(), column("achievements_table", "achievement", "resumeId", resumeId));
        assertEquals(Arrays.asList("MSc"), column("educations_table", "course", "resumeId", resumeId));
    }

    /**
     * A category's row opens its own skills (parent_id); skills are added, edited, moved and deleted there,
     * never reaching another category. With its last skill gone the list shows the no-data notice again.
     */
    @Test
    public void skillsLiveInsideTheirOwnCategory() {
        ResumeSectionListActivity categories = list("SKILL_CATEGORIES", 0);
        add(categories, "Languages");
        add(categories, "Tools");
        // Category ids in the order they were added, read as text.
        List<String> ids = column("skill_categories_table", "id", "resumeId", resumeId);
        int languages = Integer.parseInt(ids.get(0)), tools = Integer.parseInt(ids.get(1));

        // Tapping the category's header opens its skills list; Screens.follow launches it.
        row(categories, 0, R.id.row_header_layout).performClick();
        ResumeSectionListActivity skills = waitForList(Screens.follow(categories));
        assertEquals("Skills", skills.titleView.getText().toString());
        // Skill prompts take name then proficiency.
        add(skills, "Java", "Expert");
        add(skills, "Kotlin", "Expert");
        // A category's own add button also opens that category's skills list.
        row(categories, 1, R.id.row_button_add).performClick();
        ResumeSectionListActivity toolSkills = waitForList(Screens.follow(categories));
        add(toolSkills, "Git");

        assertEquals(Arrays.asList("Java", "Kotlin"), column("skills_table", "skillName", "skillCategoryId", languages));
        assertEquals(Arrays.asList("Expert", "Expert"), column("skills_table", "proficiency", "skillCategoryId", languages));
        assertEquals(Arrays.asList("Git"), column("skills_table", "skillName", "skillCategoryId", tools));
        assertEquals(Arrays.asList("Git"), shown(toolSkills));

        // Position 1 holds Kotlin; moving it up gives Kotlin, Java.
        row(skills, 1, R.id.row_button_move_up).performClick();
        Screens.waitFor(() -> column("skills_table", "skillName", "skillCategoryId", languages).equals(Arrays.asList("Kotlin", "Java")));
        // Position 1 is now Java, so its proficiency becomes Fluent while Kotlin's stays Expert.
        row(skills, 1, R.id.row_button_edit).performClick();
        Screens.waitFor(() -> field(1).getValue().equals("Expert"));
        type(field(1), "Fluent");
        dialog(R.id.prompt_button_yes).performClick();
        Screens.waitFor(() -> column("skills_table", "proficiency", "skillCategoryId", languages).equals(Arrays.asList("Expert", "Fluent")));

        delete(toolSkills, 0);
        Screens.waitFor(() -> column("skills_table", "skillName", "skillCategoryId", tools).isEmpty());
        assertEquals(View.VISIBLE, toolSkills.infoView.getVisibility());
        // The skills list opened directly with a category id as parent_id shows only that
        // category's skills, in stored order.
        assertEquals(Arrays.asList("Kotlin", "Java"), shown(list("SKILLS", languages)));
        assertTrue(shown(list("SKILLS", tools)).isEmpty());
    }

    /**
     * The forms have no empty-field check: a blank entry is stored as blank text and a cleared date as no date.
     * Moving a project without a start date keeps its other columns (it was rebuilt from its shown lines).
     */
    @Test
    public void blankFieldsAreStoredAsTheyAre() {
        ResumeSectionListActivity work = list("WORK_EXPERIENCES", 0);
        // Null leaves the field as the prompt opened it; the job is typed as empty text and stored
        // as "".
        add(work, "", "ACME", null, null, "");
        assertEquals(Arrays.asList(""), column("work_experiences_table", "job", "resumeId", resumeId));
        assertEquals(Arrays.asList((String) null), column("work_experiences_table", "startDate", "resumeId", resumeId));

        ResumeSectionListActivity projects = list("PROJECTS", 0);
        // P1 gets blank second and third fields, an untouched fourth and link1 in the fifth; P2
        // gets only a name.
        add(projects, "P1", "", "", null, "link1");
        add(projects, "P2");
        // Moving P1 down from position 0 puts P2 first.
        row(projects, 0, R.id.row_button_move_down).performClick();
        Screens.waitFor(() -> column("projects_table", "projectName", "resumeId", resumeId).equals(Arrays.asList("P2", "P1")));
        // P2 never had a link typed, so it is stored as blank text.
        assertEquals(Arrays.asList("", "link1"), column("projects_table", "link", "resumeId", resumeId));
        // P1, now second, keeps its null start date and its end date through the move.
        assertNull(column("projects_table", "startDate", "resumeId", resumeId).get(1));
        assertNotNull(column("projects_table", "endDate", "resumeId", resumeId).get(1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeSectionDetailsActivity.class)
                .putExtra("resume_id", resumeId).putExtra("section_type", "PERSONAL_DETAILS");
        ResumeSectionDetailsActivity details = Robolectric.buildActivity(ResumeSectionDetailsActivity.class, intent).setup().get();
        // Saving the untouched form stores an empty name and no date of birth.
        details.addButton.performClick();
        Screens.waitFor(() -> column("personal_details_table", "name", "resumeId", resumeId).size() == 1);
        assertEquals("", column("personal_details_table", "name", "resumeId", resumeId).get(0));
        assertNull(column("personal_details_table", "dateOfBirth", "resumeId", resumeId).get(0));
    }
}
