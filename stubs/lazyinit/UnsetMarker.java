// Stand-in for Kotlin's UNINITIALIZED_VALUE: marks a lazy value not yet computed.
package lazyinit;

public final class UnsetMarker {

    public static final Object VALUE = new UnsetMarker();

    private UnsetMarker() {
    }
}
