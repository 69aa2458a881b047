// Stand-in for AndroidX Collection's ArrayMap: a plain map with an initial capacity.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
