/*
 * Checks that resumes kept in the older preference layout are copied into the Room database by
 * ResumeRestoreTask. Helpers write each older resume the way the older screens do. The test
 * restores two prefixes in order into a fresh database and reads the second one back through
 * ResumeQueries, whose integer argument picks the section. As the casts show, index 0 gives
 * achievements, 4 education, 8 personal details, 10 projects, 16 skill categories and 22 work
 * experience.
 */
package resume.persist;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.database.dao.ResumeQueries;
import app.database.entity.Achievement;
import app.database.entity.Education;
import app.database.entity.PersonalDetails;
import app.database.entity.Project;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import app.database.entity.SkillEntity;
import app.database.entity.WorkExperience;
import app.settings.prefs.CompatWrapper;
import app.testing.Screens;

import backup.RestoreSource;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResumeRestoreTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both helpers write through this wrapper over the test application's preferences.
     */
    private final CompatWrapper prefs = new CompatWrapper(context);

    /** Stores one entry the way the older screens do: its fields under its own key, the key in the section's list. */
    private void entry(String prefix, String section, String key, String... fields) {
        ArrayList<String> keys = new ArrayList<>();
        // Copies the section's current key list, read as Objects and cast to String, before
        // appending; a key already present is appended again.
        for (Object k : prefs.getStringList(prefix + ":" + section)) keys.add((String) k);
        keys.add(key);
        prefs.putStringList(prefix + ":" + section, keys);
        // The entry's fields are stored as a list under the key itself, in the order the section
        // expects.
        prefs.putStringList(key, new ArrayList<>(Arrays.asList(fields)));
    }

    /**
     * One complete older resume under a prefix: four personal strings and one entry in each of
     * five sections, with keys such as "r1a1" for the first prefix's achievement.
     */
    private void olderResume(String prefix, String name) {
        prefs.putString2(prefix + ":name", name);
        prefs.putString2(prefix + ":email", name + "@mail.test");
        prefs.putString2(prefix + ":phone", "555");
        prefs.putString2(prefix + ":address", "Main St");
        entry(prefix, "achievements_details", prefix + "a1", "Won a prize");
        entry(prefix, "educational_details", prefix + "e1", "BSc", "Open University", "First", "2010 - 2013");
        entry(prefix, "projects_details", prefix + "p1", "Planner", "A trip planner", "2019", "https://planner.test");
        entry(prefix, "skills_details", prefix + "s1", "Java", "Expert");
        entry(prefix, "work_experience", prefix + "w1", "Developer", "Acme", "2014 - 2020", "Built things");
    }

    private Object query(AppDatabase db, int id, int index) {
        // A read-only, non-transactional blocking query whose result type depends on index.
        return DBUtil.performBlocking(db, true, false, new ResumeQueries(id, index));
    }

    @Test
    public void anOlderResumeIsCopiedIntoTheDatabaseWithItsSections() {
        AppDatabase db = Screens.freshDatabase();
        olderResume("r1", "Ann");
        olderResume("r2", "Bob");
        // Both restores share one source built on the same database and preferences.
        RestoreSource container = new RestoreSource(db, new CompatWrapper(26, prefs));
        // r1 is restored first into the empty database, so r2's resume is expected under id 2.
        new ResumeRestoreTask(container, "r1", 0).run();
        new ResumeRestoreTask(container, "r2", 0).run();

        ResumeEntity resume = db.getResumeDao().findById(2);
        assertEquals("Bob", resume.name);
        PersonalDetails details = (PersonalDetails) query(db, 2, 8);
        assertEquals("Bob@mail.test", details.email);
        assertEquals("Main St", details.address);
        assertEquals("Won a prize", ((List<Achievement>) query(db, 2, 0)).get(0).achievement);
        Education education = ((List<Education>) query(db, 2, 4)).get(0);
        // Education's first three fields map to course, university and grade; the years are not
        // checked.
        assertEquals(Arrays.asList("BSc", "Open University", "First"),
                Arrays.asList(education.course, education.university, education.grade));
        Project project = ((List<Project>) query(db, 2, 10)).get(0);
        // Project fields map to name, description and link, skipping the year.
        assertEquals(Arrays.asList("Planner", "A trip planner", "https://planner.test"),
                Arrays.asList(project.projectName, project.description, project.link));
        WorkExperience work = ((List<WorkExperience>) query(db, 2, 22)).get(0);
        assertEquals(Arrays.asList("Developer", "Acme", "Built things"),
                Arrays.asList(work.job, work.company, work.description));
        // Skills are restored under a category named "My Skills", and each skill row keeps the
        // restored resume's id.
        SkillCategoryEntity category = ((List<SkillCategoryEntity>) query(db, 2, 16)).get(0);
        assertEquals("My Skills", category.skillCategoryName);
        List<SkillEntity> skills = db.getSkillDao().getForCategory(category.id);
        assertEquals(1, skills.size());
        assertEquals("Expert", skills.get(0).proficiency);
        assertEquals(2, skills.get(0).resumeId);
    }
}
