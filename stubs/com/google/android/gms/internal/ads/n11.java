// Stand-in for the Ads SDK's copy of Guava's Splitter.SplittingIterator: walks the sequence p and
// gives the pieces between separators (a finds a separator's start, b its end).
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class n11 implements Iterator<String> {
    public final CharSequence p;
    private int offset;
    private String next;
    private boolean done;

    public n11(CharSequence sequence) {
        this.p = sequence;
    }

    /** Start index of the next separator at or after start, or -1. */
    public abstract int a(int start);

    /** Index just past the separator that starts at separatorPosition. */
    public abstract int b(int separatorPosition);

    private void advance() {
        if (next != null || done) {
            return;
        }
        if (offset == -1) {
            done = true;
            return;
        }
        int start = offset;
        int separator = a(offset);
        int end;
        if (separator == -1) {
            end = p.length();
            offset = -1;
        } else {
            end = separator;
            offset = b(separator);
            if (offset == start) {
                // An empty separator match: step on so the walk always moves forward.
                offset++;
                if (offset > p.length()) {
                    offset = -1;
                }
            }
        }
        next = p.subSequence(start, end).toString();
    }

    @Override
    public boolean hasNext() {
        advance();
        return next != null;
    }

    @Override
    public String next() {
        advance();
        if (next == null) {
            throw new NoSuchElementException();
        }
        String piece = next;
        next = null;
        return piece;
    }
}
