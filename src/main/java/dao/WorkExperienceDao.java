package dao;

import app.database.dao.SkillCategoryTableDao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

/** The skill-categories DAO under the name that AppDatabase gives it. */
public class WorkExperienceDao extends SkillCategoryTableDao {
    public WorkExperienceDao(AppDatabase database) {
        super(database);
    }
}
