// Stand-in for AndroidX WorkManager's Data: an immutable key/value map passed to and from a job.
package androidx.work;

import app.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

public final class Data {

    public static final Data EMPTY = new Data(new HashMap<String, Object>());

    public Data(Map<String, ?> values) {
    }

    /** Largest blob a Data may be read from, as in WorkManager. */
    public static final int MAX_DATA_BYTES = 10 * 1024;

    /**
     * Reads a Data written as an int count followed by (UTF key, serialized value) pairs. Null or
     * empty bytes give {@link Data#EMPTY}; a broken blob keeps the pairs read before the break.
     */
    public static Data fromByteArray(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return Data.EMPTY;
        }
        if (bytes.length > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
        Map<String, Object> map = new HashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int i = in.readInt(); i > 0; i--) {
                String key = in.readUTF();
                map.put(key, in.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            Logger.getInstance().errorWithThrowable(Logger.createTag("Data"), "Error in Data#fromByteArray: ", e);
        }
        return new Data(map);
    }
}
