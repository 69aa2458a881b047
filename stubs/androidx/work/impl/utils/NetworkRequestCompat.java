// Stand-in for AndroidX WorkManager's NetworkRequestCompat: the transports and capabilities a job's network must have.
package androidx.work.impl.utils;

public final class NetworkRequestCompat {

    public final int[] transports;
    public final int[] capabilities;

    public NetworkRequestCompat(int[] transports, int[] capabilities) {
        this.transports = transports;
        this.capabilities = capabilities;
    }

    /** No network request: the job only looks at its NetworkType. */
    public NetworkRequestCompat() {
        this(new int[0], new int[0]);
    }
}
