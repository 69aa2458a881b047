// Stand-in for Guava's ImmutableList: a list that refuses every change.
package lists;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    /** Spliterator characteristics of an immutable list (ORDERED | SIZED | SUBSIZED | IMMUTABLE | NONNULL). */
    public static int flags = 0x10 | 0x40 | 0x4000 | 0x400 | 0x100;
}
