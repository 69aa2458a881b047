package app.database.dao;

import app.database.entity.ResumeEntity;

/** The DAO of resumes_table. */
public class PersonalDetailsDao extends BaseDao {
    public PersonalDetailsDao(int kind) {
    }

    /** The resume with this id, or null. */
    public ResumeEntity findById(int id) {
        return (ResumeEntity) read(id, 14);
    }
}
