// Stand-in for Guava's SingletonImmutableList (ImmutableList.of(element)).
package lists;

public class SingleItemList extends ReadOnlyList {
    /**
     * Guava words this message differently; only the exception type matches.
     */
    public final Object element;

    public SingleItemList(Object element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
        this.element = element;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: 1");
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
