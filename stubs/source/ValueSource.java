// Stand-in for a library marker interface implemented by the app's CompatWrapper; it declares
// nothing.
package source;

public interface ValueSource {
}
