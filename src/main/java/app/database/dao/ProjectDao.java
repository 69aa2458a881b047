package app.database.dao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import app.database.entity.Project;

/** The DAO of projects_table. */
public class ProjectDao extends BaseDao {
    public ProjectDao(AppDatabase database) {
        super(database, 3);
    }

    /** The row with this id, or null. */
    public Project getById(int id) {
        return (Project) read(id, 12);
    }
}
