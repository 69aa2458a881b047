// Stand-in for AndroidX Activity's ActivityResultRegistry.CallbackAndContract: the callback.
package resultcallbacks;

public class RegisteredCallback {
    public ResultCallback callback;
}
