// Stand-in for AndroidX Activity's FullyDrawnReporter: the lock and the "reported fully drawn" flag.
package androidx.activity;

public class FullyDrawnReporter {
    public final Object lock = new Object();
    public boolean reportedFullyDrawn;
}
