package dao;

import app.database.dao.SkillDao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

/** The skill-categories DAO under the name that AppDatabase gives it. */
public class WorkExperienceDao extends SkillDao {
    public WorkExperienceDao(AppDatabase database) {
        super(database);
    }
}
