// Stand-in for Dagger's DoubleCheck: asks its source once and keeps the answer.
package dagger.internal;

import java.util.function.Supplier;

public class DoubleCheck implements Supplier<Object> {
    private final Supplier<?> source;
    private boolean done;
    private Object value;

    private DoubleCheck(Supplier<?> source) {
        this.source = source;
    }

    /**
     * A null source passes here; Dagger throws at once.
     */
    public static DoubleCheck provider(Object source) {
        if (source instanceof DoubleCheck) {
            return (DoubleCheck) source;
        }
        return new DoubleCheck((Supplier<?>) source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
