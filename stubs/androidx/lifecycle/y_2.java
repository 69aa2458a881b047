// Stand-in for AndroidX Lifecycle's LiveData (obfuscated name): a posted value (f) waits under the
// lock (a) until the main thread sets it with f(Object); observers then get it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class y_2 {
    /** NOT_SET: no value is pending. */
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;
    public int version;
    public final List<Consumer<Object>> observers = new ArrayList<>();

    /** setValue: stores the value and tells every observer. */
    public void f(Object newValue) {
        version++;
        for (Consumer<Object> observer : new ArrayList<>(observers)) {
            observer.accept(newValue);
        }
    }
}
