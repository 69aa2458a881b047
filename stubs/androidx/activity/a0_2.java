// Stand-in for AndroidX Activity's FullyDrawnReporter: the lock and the "reported fully drawn" flag.
package androidx.activity;

public class a0_2 {
    public final Object b = new Object();
    public boolean c;
}
