// Stand-in for AndroidX Emoji2's MetadataRepoLoaderCallback.
package common;

import androidx.emoji2.text.MetadataRepo;

public interface LoadCallback {
    void onLoaded(MetadataRepo metadata);

    void onFailed(Throwable throwable);
}
