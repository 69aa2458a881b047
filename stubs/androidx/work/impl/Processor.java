// Stand-in for WorkManager's Processor: its lock and execution observers.
package androidx.work.impl;

import java.util.ArrayList;

public class Processor {
    public final Object lock = new Object();
    public final ArrayList observers = new ArrayList();
}
