// Stand-in for AndroidX Emoji2's FontProviderHelper (only passed around).
package fontloading;

public class FontLoader {
}
