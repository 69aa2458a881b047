// Stand-in for WorkManager's WorkManagerImpl: keeps the ids of cancelled work.
package androidx.work.impl;

import java.util.ArrayList;

public class WorkManagerImpl {
    public final ArrayList<String> cancelled = new ArrayList<>();
}
