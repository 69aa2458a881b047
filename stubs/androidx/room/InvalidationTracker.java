// Stand-in for AndroidX Room's InvalidationTracker: built with the names of the tables it would watch.
package androidx.room;

import java.util.HashMap;
import java.util.Set;

public final class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, HashMap<String, String> shadowTables,
                               HashMap<String, Set<String>> viewTables, String... tables) {
    }
}
