// Stand-in for AndroidX Core's ContentInfoCompat (nothing reads its payload here).
package content;

public final class ContentPayload {
    public ContentPayload(ContentCompat compat) {
    }
}
