/*
 * Builds the DAO on a database, with insert and delete-or-update adapters of kind 3.
 */
package app.database.dao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

/** The DAO of projects_table. */
public class ProjectDao extends BaseDao {
    public ProjectDao(AppDatabase database) {
        super(database, 3);
    }
}
