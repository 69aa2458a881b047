// Stand-in for AndroidX WorkManager's NetworkRequestCompat: the transports and capabilities a job's network must have.
package androidx.work.impl.utils;

public final class NetworkRequestCompat {

    public NetworkRequestCompat(int[] transports, int[] capabilities) {
    }

    /** No network request: the job only looks at its NetworkType. */
    public NetworkRequestCompat() {
    }
}
