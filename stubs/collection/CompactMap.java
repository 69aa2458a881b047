// Stand-in for AndroidX Collection's ArrayMap: a plain map with an initial capacity.
package collection;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {

    public CompactMap(int capacity) {
        super(capacity);
    }
}
