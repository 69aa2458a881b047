// Stand-in for WorkManager's WorkSpecDao: the database it queries.
package workmodel;

import app.resume.helpers.CacheHolder;

public class WorkSpecQueries {
    public final CacheHolder database;

    public WorkSpecQueries(CacheHolder database) {
        this.database = database;
    }
}
