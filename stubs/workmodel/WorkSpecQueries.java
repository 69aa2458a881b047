// Stand-in for WorkManager's WorkSpecDao: the database it queries.
package workmodel;

import app.resume.helpers.CacheHolder;

public class WorkSpecQueries {
    public CacheHolder database;
}
