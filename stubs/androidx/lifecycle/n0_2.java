// Stand-in for AndroidX Lifecycle's ViewModel (R8 name n0): b() is onCleared.
package androidx.lifecycle;

public abstract class n0_2 {

    /** Called once when the owning store clears this model; frees what it holds. */
    public void b() {
    }
}
