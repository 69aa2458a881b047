package app.database.dao;

import app.database.entity.Education;

/** The DAO of educations_table. */
public class EducationDao extends BaseDao {
    /** The row with this id, or null. */
    public Education getById(int id) {
        return (Education) read(id, ResumeQueries.EDUCATION_BY_ID);
    }
}
