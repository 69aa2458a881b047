// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory, merged by R8 into one class picked by kind.
package common;

import androidx.lifecycle.n0_2;

import app.state.ClearableArrayStore;

public final class IndexedFactory {

    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    /** Creates the view model of this factory's kind; kind 11 is the loader store. */
    public n0_2 create(Class<?> modelClass) {
        switch (kind) {
            case 11:
                return new ClearableArrayStore();
            default:
                throw new IllegalArgumentException("No view model of kind " + kind + " for " + modelClass);
        }
    }
}
