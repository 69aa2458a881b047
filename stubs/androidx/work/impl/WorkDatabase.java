// Stand-in for AndroidX WorkManager's WorkDatabase: z() gives its WorkSpec queries.
package androidx.work.impl;

import workmodel.WorkSpecQueries;

public class WorkDatabase {
    public final WorkSpecQueries queries;

    public WorkDatabase(WorkSpecQueries queries) {
        this.queries = queries;
    }

    /** workSpecDao() */
    public WorkSpecQueries z() {
        return queries;
    }
}
