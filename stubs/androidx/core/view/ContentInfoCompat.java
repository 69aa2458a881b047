// Stand-in for AndroidX Core's ContentInfoCompat (nothing reads its payload here).
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    /**
     * Drops compat; AndroidX keeps it and answers every getter from it.
     */
    public ContentInfoCompat(Compat compat) {
    }

    public interface Compat {
        ClipData getClip2();

        int getSource2();

        int getFlags2();

        ContentInfo getContentInfo();
    }

    public interface BuilderCompat {
        ContentInfoCompat build();

        void setLinkUri(Uri linkUri);

        void setFlags(int flags);

        void setExtras(Bundle extras);
    }
}
