package app.database.dao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

/** The DAO of skill_categories_table. */
public class SkillDao extends BaseDao {
    public SkillDao(AppDatabase database) {
        super(database, 5);
    }
}
