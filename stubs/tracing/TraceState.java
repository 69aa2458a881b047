// Stand-in for AndroidX Tracing's TraceCompat (only its class is touched).
package tracing;

public final class TraceState {
    public static int marker;
}
