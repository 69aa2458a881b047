// Stand-in for AndroidX WorkManager's WorkInfo: only its State enum is used.
package androidx.work;

public final class WorkInfo {

    /** The life-cycle states of a job; the stored integer is the ordinal. */
    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED
    }
}
