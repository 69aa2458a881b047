// Stand-in for Google datatransport's MetadataBackendRegistry: the backends of one context.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

public class MetadataBackendRegistry {
    public MetadataBackendRegistry(Context context, CreationContextFactory creationContextFactory) {
    }
}
