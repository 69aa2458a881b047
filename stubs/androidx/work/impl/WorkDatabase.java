// Stand-in for AndroidX WorkManager's WorkDatabase: z() gives its WorkSpec queries.
package androidx.work.impl;

import workmodel.WorkSpecQueries;

public class WorkDatabase {
    public WorkSpecQueries queries;

    /** workSpecDao() */
    public WorkSpecQueries z() {
        return queries;
    }
}
