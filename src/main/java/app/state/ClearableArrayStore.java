package app.state;

import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;
import common.IndexedFactory;

public class ClearableArrayStore extends ViewModel {
  public static final IndexedFactory POOL = new IndexedFactory(11);
  public final SparseArrayCompat store = new SparseArrayCompat();

  @Override
  public final void onCleared() {
    SparseArrayCompat store = this.store;
    // The size is read once, and both the non-empty check and the clearing loop use that count.
    int size = store.size;
      // A non-empty store cannot release its first entry and fails here
      if (size > 0) {
          store.valueAt(0).getClass();
          throw new ClassCastException();
      }
    // Clear the value slots, then reset the size so the store can be reused
      Object[] values = store.values;
      for (int i = 0; i < size; i++) {
          values[i] = null;
      }
      store.size = 0;
  }
}
