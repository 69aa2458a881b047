/*
 * Bundles a Scheduler, a CompatWrapper store and a Results runner with a map of pending work, and
 * the constructor only keeps these references.
 */
package scheduling;

import app.settings.prefs.CompatWrapper;
import app.util.Logger;
import app.util.Results;

import java.util.HashMap;
import androidx.work.impl.Scheduler;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.createTag("DelayedWorkTracker");

    public final Scheduler scheduler;

    public final CompatWrapper store;

    public final Results runner;

    public final HashMap pendingWork;

    public DelayedWorkTracker(
            Scheduler scheduler,
            CompatWrapper store,
            Results runner) {
        this.scheduler = scheduler;
        this.store = store;
        this.runner = runner;
        // Each tracker gets its own new, empty map, which is not shared with callers.
        this.pendingWork = new HashMap<>();
    }
}
