// Stand-in for the Mobile Ads SDK's timing interface: records a named or plain timing.
package com.google.android.gms.internal.ads;

public interface du0 {
    void z(String key, long startMillis, int eventType);

    void B(int eventType, long startMillis);
}
