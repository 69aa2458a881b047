// Stand-in for AndroidX Activity's ActivityResultContract: only its SynchronousResult is used.
package androidx.activity.result.contract;

public abstract class ActivityResultContract {
    /** A result known without launching anything: its value. */
    public static class SynchronousResult {
        public Object value;
    }
}
