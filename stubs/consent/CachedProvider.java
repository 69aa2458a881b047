// Stand-in for Dagger's DoubleCheck: asks its source once and keeps the answer.
package consent;

import java.util.function.Supplier;

public class CachedProvider implements Supplier<Object> {
    private final Supplier<?> source;
    private boolean done;
    private Object value;

    private CachedProvider(Supplier<?> source) {
        this.source = source;
    }

    public static CachedProvider of(Object source) {
        if (source instanceof CachedProvider) {
            return (CachedProvider) source;
        }
        return new CachedProvider((Supplier<?>) source);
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
