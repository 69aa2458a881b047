// Stand-in for the initial value of jsoup's per-thread builder pool: an empty pool, softly held.
package text;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

public class InitialValueSupplier implements Supplier<Object> {
    public InitialValueSupplier(int kind) {
    }

    @Override
    public Object get() {
        return new SoftReference<>(new ArrayDeque<>());
    }
}
