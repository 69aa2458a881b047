// Stand-in for Google UMP's form-load failure callback.
package consent;

public interface LoadCallback {
    void onFailure(Object error);
}
