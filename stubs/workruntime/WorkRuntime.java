// Stand-in for WorkManager's WorkManagerImpl: keeps the ids of cancelled work.
package workruntime;

import java.util.ArrayList;

public class WorkRuntime {
    public final ArrayList<String> cancelled = new ArrayList<>();
}
