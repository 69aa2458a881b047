/*
 * Wraps skills_table reads for one database. The id lookup goes through BaseDao.read. The
 * per-category list and count run their own SQL in lambdas passed to DBUtil.performBlocking, with
 * the same true, false flags. Each lambda prepares its statement, binds the category id as
 * parameter 1 and closes the statement in a finally block.
 */
package app.database.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.database.entity.SkillEntity;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/** The DAO of skills_table: the skills inside one skill category. */
public class SkillTableDao extends BaseDao {
    public SkillTableDao(AppDatabase database) {
        // Kind 6 is passed to both adapters that BaseDao creates.
        super(database, 6);
    }

    /** The skill with this id, or null. */
    public SkillEntity getById(int id) {
        return (SkillEntity) read(id, ResumeQueries.SKILL_BY_ID);
    }

    /** The skills of one category, in their order. */
    public List<SkillEntity> getForCategory(int categoryId) {
        return (List<SkillEntity>) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(
                    "SELECT * FROM skills_table WHERE skillCategoryId = ? ORDER BY `order` ASC");
            try {
                stmt.bindLong(1, categoryId);
                List<SkillEntity> list = new ArrayList<>();
                while (stmt.step()) {
                    SkillEntity item = new SkillEntity();
                    // Columns are read by position 0 to 5, so this relies on the table's column
                    // order being id, resumeId, skillCategoryId, skillName, proficiency, order.
                    item.id = (int) stmt.getLong(0);
                    item.resumeId = (int) stmt.getLong(1);
                    item.skillCategoryId = (int) stmt.getLong(2);
                    item.skillName = stmt.isNull(3) ? null : stmt.getText(3);
                    item.proficiency = stmt.isNull(4) ? null : stmt.getText(4);
                    item.order = (int) stmt.getLong(5);
                    list.add(item);
                }
                return list;
            } finally {
                stmt.close();
            }
        });
    }

    /** How many skills one category holds. */
    public int countForCategory(int categoryId) {
        return (Integer) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(
                    "SELECT COUNT(*) FROM skills_table WHERE skillCategoryId = ?");
            try {
                stmt.bindLong(1, categoryId);
                // COUNT(*) returns one row; its long is narrowed to int and boxed to match the
                // Integer cast above.
                return stmt.step() ? (int) stmt.getLong(0) : 0;
            } finally {
                stmt.close();
            }
        });
    }
}
