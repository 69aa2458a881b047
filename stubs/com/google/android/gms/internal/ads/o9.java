// Stand-in for a Mobile Ads load error (AdError-like); only the type is used.
package com.google.android.gms.internal.ads;

public class o9 {
}
