/*
 * Tests the older section screens, which keep a résumé in the default preferences under keys that
 * start with the String resume id and a colon. A list screen stores its entry keys as one joined
 * string under that id plus a section suffix, and each entry key maps to its joined field values.
 * Single-form screens store one string per field. Saving, moving or deleting an entry makes a list
 * screen start itself again, so the helpers follow that intent and carry on with the new instance.
 * The template screen stores its choice as a String and uses it only for subscribed users.
 */
package com.calraren.resumebuilder.resume_old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.calraren.resumebuilder.R;
import app.testing.Screens;

import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older section screens, started with a String "resume_id", keep a résumé in the default preferences. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    /**
     * The String id "r1" becomes the prefix of every key the screen writes, which the stored("r1"
     * + suffix) lookups depend on.
     */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("resume_id", "r1");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The stored list under key, split as CompatWrapper joins it. */
    static List<String> stored(String key) {
        // A missing key reads as "", which TextUtils.split turns into an empty list rather than a
        // list of one empty string.
        return Arrays.asList(TextUtils.split(Screens.prefs().getString(key, ""), "\u201a\u2017\u201a"));
    }

    /**
     * Also works for an EditText, since it is a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Rows are the children of layout_main in stored order, so index i is the i-th entry.
     */
    static View row(Activity a, int i) {
        return ((LinearLayout) a.findViewById(R.id.layout_main)).getChildAt(i);
    }

    /** Opens the prompt with the given button and types the values into the fields, in order. */
    static Dialog prompt(View button, int[] fields, String... values) {
        // Types min(values, fields) values: with four values and one field only the first is
        // typed, and with no values the fields stay empty.
        button.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        for (int i = 0; i < Math.min(values.length, fields.length); i++) ((EditText) d.findViewById(fields[i])).setText(values[i]);
        return d;
    }

    /** Saves the prompt; the screen restarts, and the restarted screen is returned. */
    static Activity save(Activity a, Dialog d) throws InterruptedException {
        // The dialog must close, so a save that the screen refuses fails here rather than in
        // follow.
        d.findViewById(R.id.button_save_details).performClick();
        assertFalse(d.isShowing());
        Thread.sleep(2); // entry keys are made of the time to the millisecond
        // follow fails when the screen did not restart itself.
        return Screens.follow(a);
    }

    /** Add, list, move down and up, edit in place, cancel, delete on one list screen. */
    static void listJobs(Class<? extends Activity> type, String suffix, int[] fields, int[] cells, String saved, String missing)
            throws InterruptedException {
        // Each step that restarts the screen reassigns a, and the old instance is not used again.
        Activity a = open(type);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_data_found).getVisibility());
        // Four values per entry; screens with fewer fields take only the leading ones.
        String[] first = {"A", "a2", "a3", "a4"}, second = {"B", "b2", "b3", "b4"};
        a = save(a, prompt(a.findViewById(R.id.button_add_data), fields, first));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        a = save(a, prompt(a.findViewById(R.id.button_add_data), fields, second));
        List<String> keys = stored("r1" + suffix);
        assertEquals(2, keys.size());
        // The first key holds the first entry's values: with one field just [A], with four [A, a2,
        // a3, a4].
        assertEquals(Arrays.asList(first).subList(0, fields.length), stored(keys.get(0)));
        // Entry keys start with the suffix minus its colon, so ":achievements_details" gives keys
        // starting with "achievements_details:".
        assertTrue(keys.get(1).startsWith(suffix.substring(1) + ":"));
        for (int i = 0; i < cells.length; i++) assertEquals(second[i], text(row(a, 1), cells[i]));
        assertEquals(View.GONE, a.findViewById(R.id.layout_no_data_found).getVisibility());
        // the first row moves down, the last one up; neither shows the move it can't make
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.button_move_up).getVisibility());
        assertEquals(View.GONE, row(a, 1).findViewById(R.id.button_move_down).getVisibility());
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.button_move_down).getVisibility());
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.button_move_up).getVisibility());
        // Moving rewrites the key list at once, so the swapped order is checked in storage before
        // the restart is followed.
        row(a, 0).findViewById(R.id.button_move_down).performClick();
        assertEquals(Arrays.asList(keys.get(1), keys.get(0)), stored("r1" + suffix));
        a = Screens.follow(a);
        assertEquals("B", text(row(a, 0), cells[0]));
        // Moving the second row up swaps back to the original order.
        row(a, 1).findViewById(R.id.button_move_up).performClick();
        assertEquals(keys, stored("r1" + suffix));
        a = Screens.follow(a);
        // edit: the prompt shows the entry, saving keeps its key and place
        row(a, 1).findViewById(R.id.button_edit_details).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(second[fields.length - 1], ((EditText) d.findViewById(fields[fields.length - 1])).getText().toString());
        ((EditText) d.findViewById(fields[0])).setText("C");
        // Saving an edit rewrites the entry under its own key, so the key list and its order are
        // unchanged.
        a = save(a, d);
        assertEquals(keys, stored("r1" + suffix));
        assertEquals("C", stored(keys.get(1)).get(0));
        assertEquals("C", text(row(a, 1), cells[0]));
        // an empty prompt is refused and stays open; cancel closes it, nothing stored
        d = prompt(a.findViewById(R.id.button_add_data), fields);
        d.findViewById(R.id.button_save_details).performClick();
        assertEquals(missing, ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        d.findViewById(R.id.button_cancel).performClick();
        assertFalse(d.isShowing());
        // No restart intent was recorded, so the refused save and the cancel stored nothing, as
        // the key list confirms.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        assertEquals(keys, stored("r1" + suffix));
        // delete drops the key from the list
        row(a, 0).findViewById(R.id.button_delete).performClick();
        // Deleting the first row leaves only the second key.
        assertEquals(keys.subList(1, 2), stored("r1" + suffix));
        a = Screens.follow(a);
        assertEquals(1, ((LinearLayout) a.findViewById(R.id.layout_main)).getChildCount());
        // A lone row shows no move-down button.
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.button_move_down).getVisibility());
    }

    @Test
    public void certificationsListJobs() throws InterruptedException {
        // Certifications need both a name and a description, as the refusal message says; four
        // fields and four cells.
        listJobs(CertificationsActivity.class, ":certifications_details",
                new int[] {R.id.edittext_certification_name, R.id.edittext_certification_description,
                        R.id.edittext_certification_duration, R.id.edittext_certification_link},
                new int[] {R.id.textview_certification_name, R.id.textview_certification_description,
                        R.id.textview_certification_duration, R.id.textview_certification_link},
                "Certification details saved successfully.",
                "Please fill the Certification Name and Certification Description fields.");
    }

    @Test
    public void achievementsListJobs() throws InterruptedException {
        // Achievements have a single field, so only "A", "B" and then "C" are typed.
        listJobs(AchievementsActivity.class, ":achievements_details", new int[] {R.id.edittext_achievement_name},
                new int[] {R.id.textview_achievement_name}, "Achievement details saved successfully.",
                "Please fill all the fields.");
    }

    /** The other list screens: each adds through its own prompt, shows its row, edits in place, and lets a first row move down. */
    @Test
    public void otherListScreensAddAndEdit() throws InterruptedException {
        // Each row holds the screen class, its key suffix, its prompt field ids and its row cell
        // ids; the work-experience suffix has no "_details".
        Object[][] screens = {
            {ActivitiesActivity.class, ":activities_details", new int[] {R.id.edittext_activity_name}, new int[] {R.id.textview_activity_name}},
            {HobbiesActivity.class, ":hobbies_details", new int[] {R.id.edittext_hobby_name}, new int[] {R.id.textview_hobby_name}},
            {InterestsActivity.class, ":interests_details", new int[] {R.id.edittext_interest_name}, new int[] {R.id.textview_interest_name}},
            {LanguagesActivity.class, ":languages_details", new int[] {R.id.edittext_language_name}, new int[] {R.id.textview_language_name}},
            {EducationalDetailsActivity.class, ":educational_details",
                new int[] {R.id.edittext_education_course, R.id.edittext_education_university, R.id.edittext_education_grade, R.id.edittext_education_duration},
                new int[] {R.id.textview_education_course, R.id.textview_education_university, R.id.textview_education_grade, R.id.textview_education_duration}},
            {ProjectsActivity.class, ":projects_details",
                new int[] {R.id.edittext_project_name, R.id.edittext_project_description, R.id.edittext_project_duration, R.id.edittext_project_link},
                new int[] {R.id.textview_project_name, R.id.textview_project_description, R.id.textview_project_duration, R.id.textview_project_link}},
            {PublicationsActivity.class, ":publications_details",
                new int[] {R.id.edittext_publication_name, R.id.edittext_publication_description, R.id.edittext_publication_duration, R.id.edittext_publication_link},
                new int[] {R.id.textview_publication_name, R.id.textview_publication_description, R.id.textview_publication_duration, R.id.textview_publication_link}},
            {WorkExperienceActivity.class, ":work_experience",
                new int[] {R.id.edittext_work_experience_job, R.id.edittext_work_experience_company, R.id.edittext_work_experience_duration, R.id.edittext_work_experience_description},
                new int[] {R.id.textview_work_experience_job, R.id.textview_work_experience_company, R.id.textview_work_experience_duration, R.id.textview_work_experience_description}},
        };
        // One-field screens take only "v1".
        String[] values = {"v1", "v2", "v3", "v4"};
        for (Object[] s : screens) {
            String suffix = (String) s[1];
            int[] fields = (int[]) s[2], cells = (int[]) s[3];
            // Unchecked cast from the table's Object entry to the screen class.
            Activity a = open((Class<? extends Activity>) s[0]);
            a = save(a, prompt(a.findViewById(R.id.button_add_data), fields, values));
            List<String> keys = stored("r1" + suffix);
            // The suffix is the assertion message, so a failure names its screen.
            assertEquals(suffix, 1, keys.size());
            assertEquals(suffix, Arrays.asList(values).subList(0, fields.length), stored(keys.get(0)));
            for (int i = 0; i < cells.length; i++) assertEquals(suffix, values[i], text(row(a, 0), cells[i]));
            row(a, 0).findViewById(R.id.button_edit_details).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            for (int i = 0; i < fields.length; i++) assertEquals(suffix, values[i], ((EditText) d.findViewById(fields[i])).getText().toString());
            ((EditText) d.findViewById(fields[0])).setText("w1");
            a = save(a, d);
            // Editing keeps the single key.
            assertEquals(suffix, keys, stored("r1" + suffix));
            assertEquals(suffix, "w1", text(row(a, 0), cells[0]));
            // with a second entry, the first row can move down
            a = save(a, prompt(a.findViewById(R.id.button_add_data), fields, values));
            // After a second add with the same values, which gets its own key, the first row can
            // move down.
            assertEquals(suffix, View.VISIBLE, row(a, 0).findViewById(R.id.button_move_down).getVisibility());
        }
    }

    @Test
    public void skillsStoreTheLevelPickedInTheSpinner() throws InterruptedException {
        // The skill level comes from a spinner rather than a text field and is stored as its
        // label: position 3 as "Expert", position 0 as "Beginner".
        SkillsActivity a = open(SkillsActivity.class);
        Dialog d = prompt(a.findViewById(R.id.button_add_data), new int[] {R.id.edittext_skill_name}, "Java");
        ((Spinner) d.findViewById(R.id.spinner_skill_level)).setSelection(3);
        // The restarted screen is b; a is not used after this.
        Activity b = save(a, d);
        String key = stored("r1:skills_details").get(0);
        assertEquals(Arrays.asList("Java", "Expert"), stored(key));
        assertEquals("Expert", text(row(b, 0), R.id.textview_skill_level));
        row(b, 0).findViewById(R.id.button_edit_details).performClick();
        d = ShadowDialog.getLatestDialog();
        // Edit preselects the stored level by its position.
        assertEquals(3, ((Spinner) d.findViewById(R.id.spinner_skill_level)).getSelectedItemPosition());
        ((Spinner) d.findViewById(R.id.spinner_skill_level)).setSelection(0);
        save(b, d);
        // Still one key, which now holds the changed level.
        assertEquals(Arrays.asList(key), stored("r1:skills_details"));
        assertEquals(Arrays.asList("Java", "Beginner"), stored(key));
    }

    @Test
    public void objectiveShowsAndSaves() {
        // Saves one string under r1:objective, with no restart; a new screen shows it again.
        ObjectiveActivity a = open(ObjectiveActivity.class);
        ((EditText) a.findViewById(R.id.edittext_resume_objective)).setText("Aim");
        a.findViewById(R.id.button_save_details).performClick();
        assertEquals("Details saved successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("Aim", Screens.prefs().getString("r1:objective", null));
        assertEquals("Aim", text(open(ObjectiveActivity.class), R.id.edittext_resume_objective));
    }

    @Test
    public void personalDetailsShowAndSave() {
        // Four fields, each stored under its own r1: key and shown again by a new screen.
        PersonalDetailsActivity a = open(PersonalDetailsActivity.class);
        int[] fields = {R.id.edittext_person_name, R.id.edittext_person_email, R.id.edittext_person_phone_number, R.id.edittext_person_address};
        String[] values = {"Ann", "a@b.c", "123", "Street"};
        for (int i = 0; i < 4; i++) ((EditText) a.findViewById(fields[i])).setText(values[i]);
        a.findViewById(R.id.button_save_details).performClick();
        assertEquals("Details saved successfully.", ShadowToast.getTextOfLatestToast());
        String[] keys = {"r1:name", "r1:email", "r1:phone", "r1:address"};
        for (int i = 0; i < 4; i++) assertEquals(values[i], Screens.prefs().getString(keys[i], null));
        a = open(PersonalDetailsActivity.class);
        for (int i = 0; i < 4; i++) assertEquals(values[i], text(a, fields[i]));
    }

    @Test
    public void declarationShowsAndSaves() {
        // Saving is refused while place and date are empty, and then nothing is stored, not even
        // the filled declaration.
        DeclarationActivity a = open(DeclarationActivity.class);
        ((EditText) a.findViewById(R.id.edittext_resume_declaration)).setText("I declare");
        a.findViewById(R.id.button_save_details).performClick();
        assertEquals("Please kindly fill all the fields.", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.prefs().getString("r1:declaration", null));
        ((EditText) a.findViewById(R.id.edittext_resume_declaration_place)).setText("Here");
        ((EditText) a.findViewById(R.id.edittext_resume_declaration_date)).setText("Today");
        a.findViewById(R.id.button_save_details).performClick();
        assertEquals("Details saved successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("Today", Screens.prefs().getString("r1:declaration_date", null));
        a = open(DeclarationActivity.class);
        assertEquals("I declare", text(a, R.id.edittext_resume_declaration));
        assertEquals("Here", text(a, R.id.edittext_resume_declaration_place));
        assertEquals("Today", text(a, R.id.edittext_resume_declaration_date));
    }

    @Test
    public void subscribedUserPicksATemplate() {
        // Mode 0 is MODE_PRIVATE. The "subscribed_or_not" flag set to "1" lets any card be chosen.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyUserPrefs", 0).edit().putString("subscribed_or_not", "1").commit();
        ResumeTemplateActivity a = open(ResumeTemplateActivity.class);
        a.findViewById(R.id.cardview_template_5).performClick();
        // The choice is stored as the String "5" under the résumé's key, and a new screen shows it
        // again with its name tinted blue.
        assertEquals("5", Screens.prefs().getString("r1:resume_template", null));
        assertEquals("Template 5", text(a, R.id.textview_selected_template));
        a = open(ResumeTemplateActivity.class);
        assertEquals("Template 5", text(a, R.id.textview_selected_template));
        assertEquals(a.getColor(R.color.dodgerblue), ((TextView) a.findViewById(R.id.textview_template_5)).getCurrentTextColor());
    }

    /** A free user keeps template 1: another card leads to the subscription screen and nothing is stored. */
    @Test
    public void freeUserKeepsTheFreeTemplate() {
        ResumeTemplateActivity a = open(ResumeTemplateActivity.class);
        assertEquals("Template 1", text(a, R.id.textview_selected_template));
        // Without the flag a card other than template 1 starts the subscription screen instead of
        // selecting.
        a.findViewById(R.id.cardview_template_2).performClick();
        assertEquals(SubscriptionActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getColor(R.color.dodgerblue), ((TextView) a.findViewById(R.id.textview_template_1)).getCurrentTextColor());
        a.findViewById(R.id.cardview_template_1).performClick();
        // Clicking the free template starts nothing and stores nothing, since template 1 is
        // already the default.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        assertNull(Screens.prefs().getString("r1:resume_template", null));
        // a template stored while subscribed is not used once the subscription is gone
        Screens.prefs().edit().putString("r1:resume_template", "7").commit();
        a = open(ResumeTemplateActivity.class);
        assertEquals("Template 1", text(a, R.id.textview_selected_template));
    }
}
