// Stand-in for AndroidX Lifecycle's LifecycleRegistry: keeps observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class t_2 {
    public final ArrayList<Object> observers = new ArrayList<>();

    /** addObserver */
    public void a(Object observer) {
        observers.add(observer);
    }

    /** handleLifecycleEvent */
    public void d(l_2 event) {
    }
}
