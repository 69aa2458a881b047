// Stand-in for the Ads SDK's copy of Guava's JdkMatcher: wraps a java.util.regex.Matcher (o).
package com.google.android.gms.internal.ads;

import java.util.regex.Matcher;

public class wo0 {
    public Matcher o;
}
