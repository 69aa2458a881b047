// Stand-in for WorkManager's WorkSpecDao: the database it queries.
package workmodel;

import androidx.room.RoomDatabase;

public class WorkSpecQueries {
    public RoomDatabase database;
}
