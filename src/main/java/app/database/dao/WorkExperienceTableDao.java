package app.database.dao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import app.database.entity.WorkExperience;

/** The DAO of work_experiences_table. */
public class WorkExperienceTableDao extends BaseDao {
    public WorkExperienceTableDao(AppDatabase database) {
        super(database, 7);
    }

    /** The row with this id, or null. */
    public WorkExperience getById(int id) {
        return (WorkExperience) read(id, ResumeQueries.WORK_EXPERIENCE_BY_ID);
    }
}
