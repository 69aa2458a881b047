// Stand-in for AndroidX Lifecycle's LiveData: a posted value (mPendingData) waits under the lock
// (mDataLock) until the main thread sets it with setValue(Object); observers then get it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LiveData {
    /** No value is pending. */
    public static final Object NOT_SET = new Object();

    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public int version;
    public final List<Consumer<Object>> observers = new ArrayList<>();

    /** Stores the value and tells every observer. */
    public void setValue(Object newValue) {
        version++;
        for (Consumer<Object> observer : new ArrayList<>(observers)) {
            observer.accept(newValue);
        }
    }
}
