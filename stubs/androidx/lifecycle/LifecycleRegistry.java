// Stand-in for AndroidX Lifecycle's LifecycleRegistry: keeps observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    /**
     * Empty here, unlike AndroidX, which moves the state and tells every observer.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
    }
}
