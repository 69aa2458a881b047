// Stand-in for AndroidX Room's InvalidationTracker: built with the names of the tables it would watch.
package room;

import app.resume.helpers.CacheHolder;

import java.util.HashMap;
import java.util.Set;

public final class TableTracker {
    public TableTracker(CacheHolder database, HashMap<String, String> shadowTables,
                        HashMap<String, Set<String>> viewTables, String... tables) {
    }
}
