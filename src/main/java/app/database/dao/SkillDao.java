package app.database.dao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import app.database.entity.SkillCategoryEntity;

/** The DAO of skill_categories_table. */
public class SkillDao extends BaseDao {
    public SkillDao(AppDatabase database) {
        super(database, 5);
    }

    /** The row with this id, or null. */
    public SkillCategoryEntity getById(int id) {
        return (SkillCategoryEntity) read(id, 18);
    }
}
