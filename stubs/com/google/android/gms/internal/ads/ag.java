// Stand-in for a GMS Ads internal class (R8 name ag); only its static int o is read.
package com.google.android.gms.internal.ads;

public final class ag {

    public static int o;}
