// Stand-in for WorkManager's WorkSpecDao: the database it queries.
package androidx.work.impl.model;

import androidx.room.RoomDatabase;

public class WorkSpecDao {
    public RoomDatabase database;
}
