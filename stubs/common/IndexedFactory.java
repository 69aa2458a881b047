// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory, merged by R8 into one class picked by kind.
package common;

public final class IndexedFactory {

    public IndexedFactory(int kind) {
    }
}
