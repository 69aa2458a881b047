// Stand-in for AndroidX Collection's SimpleArrayMap (get / remove / put).
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
