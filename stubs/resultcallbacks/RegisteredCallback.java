// Stand-in for AndroidX Activity's ActivityResultRegistry.CallbackAndContract: the callback.
package resultcallbacks;

public class RegisteredCallback {
    public final ResultCallback callback;

    public RegisteredCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
