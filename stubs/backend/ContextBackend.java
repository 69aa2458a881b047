// Stand-in for Google datatransport's MetadataBackendRegistry: the backends of one context.
package backend;

import android.content.Context;

public class ContextBackend {
    public ContextBackend(Context context, BackendConfig config) {
    }
}
