/*
 * Robolectric tests of the Room database through its DAOs. Rows are written with write tasks (kind
 * 0 inserts and returns the new id as a Long, kind 1 updates and returns the row count) inside
 * DBUtil.performBlocking as a non-read-only transaction. Reads go through ResumeQueries(id,
 * index): index 0 lists a resume's achievements, index 1 counts them, and index 3 given an
 * achievement id deletes that row. The tests check round trips of text, dates, nulls and booleans,
 * order by the order column, and that counts and deletes stay within their own resume or row.
 */
package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.database.entity.Achievement;
import app.database.entity.Education;
import app.database.entity.ResumeEntity;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import dao.ResumeWriteTask;

import androidx.room.util.DBUtil;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResumeDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        // Clearing the cached singleton makes getInstance build a new database for this test's
        // application instead of reusing one from an earlier test.
        AppDatabase.instance = null;
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    private int resume(String name) {
        ResumeEntity resume = new ResumeEntity();
        resume.name = name;
        resume.createdAt = new Date(1000L);
        resume.lastUpdatedAt = new Date(2000L);
        ResumeTableDao dao = db.getResumeDao();
        // The insert returns the new row id as a Long; it is narrowed to int, which the small ids
        // of a test always fit.
        return ((Long) DBUtil.performBlocking(dao.database, false, true, new ResumeWriteTask(dao, resume, 0))).intValue();
    }

    private int achievement(int resumeId, String text, int order) {
        Achievement a = new Achievement();
        a.resumeId = resumeId;
        a.achievement = text;
        a.order = order;
        AchievementDao dao = db.getAchievementDao();
        return ((Long) DBUtil.performBlocking(dao.database, false, true, new AchievementWriteTask(dao, a, 0))).intValue();
    }

    private Object query(int id, int index) {
        // Reads run read-only and outside a transaction, the opposite flags of the writes.
        return DBUtil.performBlocking(db, true, false, new ResumeQueries(id, index));
    }

    @Test
    public void writesReadsCountsAndDeletesAResumesSections() {
        int resumeId = resume("Jane Doe CV");
        int first = achievement(resumeId, "Won the hackathon", 1);
        achievement(resumeId, "Speaker at a conference", 2);
        Education e = new Education();
        e.resumeId = resumeId;
        e.course = "BSc Computing";
        e.university = "Open University";
        // 86,400,000 ms is one day after the epoch, checking that a Date comes back unchanged from
        // its INTEGER column; endDate is left null to check that null survives too.
        e.startDate = new Date(86_400_000L);
        e.isCurrent = true;
        e.order = 1;
        EducationDao educationDao = db.getEducationDao();
        int educationId = ((Long) DBUtil.performBlocking(educationDao.database, false, true,
                new EducationWriteTask(educationDao, e, 0))).intValue();

        ResumeEntity stored = db.getResumeDao().findById(resumeId);
        assertEquals("Jane Doe CV", stored.name);
        // The insert keeps the lastUpdatedAt it was given (2000 ms) rather than setting its own.
        assertEquals(new Date(2000L), stored.lastUpdatedAt);
        List<Achievement> achievements = (List<Achievement>) query(resumeId, 0);
        assertEquals(2, achievements.size());
        assertEquals("Won the hackathon", achievements.get(0).achievement);
        Education education = db.getEducationDao().getById(educationId);
        assertEquals("Open University", education.university);
        assertEquals(new Date(86_400_000L), education.startDate);
        assertNull(education.endDate);
        assertTrue(education.isCurrent);
        // Two achievements were written for this resume, so index 1 counts 2.
        assertEquals(2, query(resumeId, 1));
        assertEquals(1, query(resumeId, 6));

        // Index 3 is given the achievement id, not the resume id; afterwards the row is gone and
        // the count falls from 2 to 1.
        DBUtil.performBlocking(db, false, true, new ResumeQueries(first, 3));
        assertNull(db.getAchievementDao().getById(first));
        assertEquals(1, query(resumeId, 1));
    }

    @Test
    public void listsFollowTheOrderColumnNotTheInsertOrder() {
        int resumeId = resume("CV");
        // Inserted as 3, 1, 2, so only sorting by the order column can give first, second, third.
        achievement(resumeId, "third", 3);
        achievement(resumeId, "first", 1);
        achievement(resumeId, "second", 2);
        List<Achievement> list = (List<Achievement>) query(resumeId, 0);
        assertEquals("first", list.get(0).achievement);
        assertEquals("second", list.get(1).achievement);
        assertEquals("third", list.get(2).achievement);
    }

    @Test
    public void countsAndDeletesTouchOnlyTheirOwnRows() {
        int mine = resume("mine");
        int other = resume("other");
        int kept = achievement(mine, "kept", 1);
        int gone = achievement(mine, "gone", 2);
        // A second resume owns one row, so a count or delete that ignored resumeId or id would
        // show up here.
        int foreign = achievement(other, "foreign", 1);
        assertEquals(2, query(mine, 1));
        assertEquals(1, query(other, 1));

        DBUtil.performBlocking(db, false, true, new ResumeQueries(gone, 3));
        assertEquals("kept", db.getAchievementDao().getById(kept).achievement);
        assertEquals("foreign", db.getAchievementDao().getById(foreign).achievement);
        assertNull(db.getAchievementDao().getById(gone));
    }

    @Test
    public void anUpdateRewritesTheRowWithTheSameIdOnly() {
        int resumeId = resume("CV");
        int a = achievement(resumeId, "old", 1);
        int b = achievement(resumeId, "other", 2);
        Achievement changed = db.getAchievementDao().getById(a);
        changed.achievement = "new";
        AchievementDao dao = db.getAchievementDao();
        // Kind 1 rewrites the row that has the id read back by getById and returns 1, the number
        // of rows changed; the other achievement keeps its text.
        assertEquals(1, DBUtil.performBlocking(dao.database, false, true, new AchievementWriteTask(dao, changed, 1)));
        assertEquals("new", dao.getById(a).achievement);
        assertEquals("other", dao.getById(b).achievement);
        assertFalse(((List<?>) query(resumeId, 0)).isEmpty());
    }
}
