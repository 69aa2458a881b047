// Stand-in for AndroidX WorkManager's BackoffPolicy: how a retried job's delay grows.
package androidx.work;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
