// Stand-in for AndroidX Core's ContentInfoCompat: a content payload read through its compat.
package content;

import android.content.ClipData;

public final class ContentPayload {
    public final ContentCompat compat;

    public ContentPayload(ContentCompat compat) {
        this.compat = compat;
    }

    public ClipData getClip() {
        return compat.getClip2();
    }

    public int getSource() {
        return compat.getSource2();
    }

    public int getFlags() {
        return compat.getFlags2();
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
