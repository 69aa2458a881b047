/*
 * Finds separator positions in the text held in p. a(i) returns the index where the next separator
 * starts at or after i, or -1 if there is none, and b(i) returns the index just past that
 * separator. When s is 0, a c11 tests single characters; any other value uses a regex Matcher held
 * in a wo0.
 */
package com.google.android.gms.internal.ads;

import java.util.regex.Matcher;

public final class l11 extends n11 {
    public final Object t;
    // 0: separators are single characters matched by a c11; otherwise a regex matcher
    public final int s;

    public l11(CharSequence charSequence, Object obj, int i) {
        super(charSequence);
        this.s = i;
        this.t = obj;
    }

    @Override
    public final int a(int i) {
        switch (this.s) {
            case 0:
                CharSequence charSequence = this.p;
                int length = charSequence.length();
                gw.i0(i, length);
                while (i < length) {
                    if (!((c11) this.t).a(charSequence.charAt(i))) {
                        i++;
                    } else {
                        return i;
                    }
                }
                return -1;
            default:
                Matcher matcher = (Matcher) ((wo0) this.t).o;
                // find(i) resets the matcher and searches from i. b then reads end() of this same
                // match, so b is only meaningful right after a call to a that found something.
                if (matcher.find(i)) {
                    return matcher.start();
                }
                return -1;
        }
    }

    @Override
    public final int b(int i) {
        switch (this.s) {
            case 0:
                // A separator is one character, so the next piece starts one past it. For example,
                // a separator at index 4 gives 5.
                return i + 1;
            default:
                return ((Matcher) ((wo0) this.t).o).end();
        }
    }
}
