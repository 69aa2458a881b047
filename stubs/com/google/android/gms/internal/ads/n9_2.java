// Stand-in for a Mobile Ads URL-load error listener.
package com.google.android.gms.internal.ads;

public interface n9_2 {
    void p(o9 error);
}
