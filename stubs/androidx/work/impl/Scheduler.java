// Stand-in for AndroidX WorkManager's Scheduler (e.g. GreedyScheduler), which R8 left under this name.
package androidx.work.impl;

/** Hands work specs to whatever runs them; DelayedWorkTracker only keeps a reference to it. */
public interface Scheduler {
}
