// Stand-in for AndroidX Lifecycle's ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {

    /** Called once when the owning store clears this model; frees what it holds. */
    public void onCleared() {
    }
}
