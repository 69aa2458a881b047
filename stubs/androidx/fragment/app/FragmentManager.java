// Stand-in for AndroidX Fragment's FragmentManager: runs queued actions on
// request; it hosts no fragment menus.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final List<Runnable> pendingActions = new ArrayList<>();

    /** Runs every queued action; returns whether any ran. */
    public boolean execPendingActions(boolean allowStateLoss) {
        boolean didSomething = false;
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
            didSomething = true;
        }
        return didSomething;
    }

    /** Whether a fragment's options menu handled the selection; no fragment menus here. */
    public boolean o() {
        return false;
    }
}
