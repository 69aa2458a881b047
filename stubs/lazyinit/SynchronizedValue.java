// Stand-in for Kotlin's SynchronizedLazyImpl: computes its value once, under a lock, on first getValue().
package lazyinit;

import kotlin.jvm.functions.Function0;

public final class SynchronizedValue {

    private Function0 initializer;

    /** {@link UnsetMarker#VALUE} until the value has been computed. */
    public volatile Object value = UnsetMarker.VALUE;

    private final Object lock = this;

    public SynchronizedValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object v = value;
        if (v != UnsetMarker.VALUE) {
            return v;
        }
        synchronized (lock) {
            v = value;
            if (v == UnsetMarker.VALUE) {
                v = initializer.invoke();
                value = v;
                initializer = null;
            }
            return v;
        }
    }
}
