// Stand-in for AndroidX WorkManager's WorkDatabase: workSpecDao() gives its WorkSpec queries.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

public class WorkDatabase {
    public WorkSpecDao queries;

    public WorkSpecDao workSpecDao() {
        return queries;
    }
}
