// Stand-in for AndroidX Room's InvalidationTracker: keeps the names of the tables it was built with.
package room;

import app.resume.helpers.CacheHolder;

import java.util.HashMap;
import java.util.Set;

public final class TableTracker {
    public final String[] tables;

    public TableTracker(CacheHolder database, HashMap<String, String> shadowTables,
                        HashMap<String, Set<String>> viewTables, String... tables) {
        this.tables = tables;
    }
}
