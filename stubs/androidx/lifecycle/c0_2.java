// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: started (n) and resumed (o) counters,
// pause-sent (p) and stop-sent (q) flags, and its registry (s).
package androidx.lifecycle;

public class c0_2 {
    public int n;
    public int o;
    public boolean p = true;
    public boolean q = true;
    public final LifecycleRegistry s = new LifecycleRegistry();
}
