package app.database.dao;

import app.database.entity.ResumeEntity;

/** The DAO of resumes_table. */
public class ResumeTableDao extends BaseDao {
    public ResumeTableDao(int kind) {
    }

    /** The resume with this id, or null. */
    public ResumeEntity findById(int id) {
        return (ResumeEntity) read(id, ResumeQueries.RESUME_BY_ID);
    }
}
