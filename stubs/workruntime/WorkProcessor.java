// Stand-in for WorkManager's Processor: its lock and execution observers.
package workruntime;

import java.util.ArrayList;

public class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList observers = new ArrayList();
}
