// Stand-in for the Ads SDK's copy of Guava's CharMatcher: matches one character.
package com.google.android.gms.internal.ads;

public class c11 {
    public char match;

    public boolean a(char c) {
        return c == match;
    }
}
