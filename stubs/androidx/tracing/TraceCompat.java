// Stand-in for AndroidX Tracing's TraceCompat (only its class is touched).
package androidx.tracing;

public final class TraceCompat {
    public static int marker;
}
