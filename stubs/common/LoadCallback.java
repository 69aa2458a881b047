// Stand-in for AndroidX Emoji2's MetadataRepoLoaderCallback.
package common;

import emojidata.EmojiMetadata;

public interface LoadCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable throwable);
}
