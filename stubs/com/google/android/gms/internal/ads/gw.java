// Stand-in for the Ads SDK's copy of Guava's Preconditions.checkPositionIndex.
package com.google.android.gms.internal.ads;

public final class gw {
    public static int i0(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }
}
