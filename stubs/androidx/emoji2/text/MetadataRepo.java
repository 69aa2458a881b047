// Stand-in for AndroidX Emoji2's MetadataRepo: the pending task (task) that a loader may attach.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MetadataRepo {
    public Object task;

    public MetadataRepo(Typeface typeface, List metadata) {
    }

    /** MetadataListReader.read: this stand-in reads no emoji table and gives an empty list. */
    public static List readMetadata(ByteBuffer buffer) {
        return new ArrayList();
    }
}
