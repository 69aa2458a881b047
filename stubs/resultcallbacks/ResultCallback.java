// Stand-in for AndroidX Activity's ActivityResultCallback.
package resultcallbacks;

public interface ResultCallback {
    void onResult(Object result);
}
