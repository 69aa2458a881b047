// Stand-in for an Ads SDK internal class whose static field is read to load it.
package com.google.android.gms.internal.ads;

public final class sk1 {
    public static int a;}
