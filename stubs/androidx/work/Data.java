// Stand-in for AndroidX WorkManager's Data: an immutable key/value map passed to and from a job.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {

    public static final Data EMPTY = new Data(new HashMap<String, Object>());

    public Data(Map<String, ?> values) {
    }
}
