// Stand-in for Google datatransport's MetadataBackendRegistry: the backends of one context.
package backend;

import android.content.Context;

public class ContextBackend {
    public final Context context;
    public final BackendConfig config;

    public ContextBackend(Context context, BackendConfig config) {
        this.context = context;
        this.config = config;
    }
}
