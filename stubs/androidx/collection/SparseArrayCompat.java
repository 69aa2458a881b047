// Stand-in for AndroidX Collection's SparseArrayCompat: the values, in key order, and their count.
package androidx.collection;

public class SparseArrayCompat {

    public Object[] values = new Object[10];
    public int size;

    public Object valueAt(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return values[index];
    }
}
