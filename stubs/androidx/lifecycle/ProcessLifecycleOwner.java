// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: started and resumed counters, pause-sent
// and stop-sent flags, and its registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int mStartedCounter;
    public int mResumedCounter;
    public boolean mPauseSent = true;
    public boolean mStopSent = true;
    public final LifecycleRegistry mRegistry = new LifecycleRegistry();
}
