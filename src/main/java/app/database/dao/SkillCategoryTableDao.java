/*
 * Builds the DAO on a database; BaseDao creates its insert and delete-or-update adapters with kind
 * 5.
 */
package app.database.dao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

/** The DAO of skill_categories_table. */
public class SkillCategoryTableDao extends BaseDao {
    public SkillCategoryTableDao(AppDatabase database) {
        super(database, 5);
    }
}
