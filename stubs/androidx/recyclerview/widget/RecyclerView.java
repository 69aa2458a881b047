// Stand-in for AndroidX's RecyclerView: a LinearLayout (vertical, or horizontal after a
// horizontal LinearLayoutManager) that holds one row per adapter item. It asks the adapter for a
// ViewHolder per item and binds it as soon as it gets the adapter, and follows the adapter's
// notifications: a data-set change rebinds every row (a row keeps its holder when its view type
// is unchanged), item changes rebind those rows (with the payload), removes/moves drop or move
// rows. No recycling and no scrolling of its own: put it into a ScrollView when the
// rows may not fit.
//
// Adapter: onCreateViewHolder / onBindViewHolder (2 and 3 arguments) / getItemCount /
// getItemViewType, and its observable mObservable (AdapterDataObservable with notifyChanged(),
// notifyItemMoved(from, to), notifyItemChanged(payload, position), notifyItemRange*).
// ViewHolder: itemView, mOwnerRecyclerView, mBindingAdapter (the adapter that bound it),
// getBindingAdapterPosition(). RecyclerView.getAdapterPositionInRecyclerView(holder) = the
// holder's position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows show even when no layout manager is set, unlike AndroidX RecyclerView, which skips layout
 * until one is attached.
 */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final AdapterDataObserver dataObserver = new RowsObserver();

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout != null) {
            setOrientation(layout.getOrientation() == HORIZONTAL ? HORIZONTAL : VERTICAL);
        }
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        clearRows();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(dataObserver);
        }
        rebindAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** The adapter position of a holder shown here. */
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        if (holder == null || holder.mOwnerRecyclerView != this) {
            return NO_POSITION;
        }
        return holders.indexOf(holder);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    // ---- rows ----

    private void clearRows() {
        for (ViewHolder holder : holders) {
            holder.mOwnerRecyclerView = null;
        }
        holders.clear();
        removeAllViews();
    }

    @SuppressWarnings("unchecked")
    private ViewHolder createRow(int type) {
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.itemViewType = type;
        holder.mOwnerRecyclerView = this;
        holder.mBindingAdapter = adapter;
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void bindRow(ViewHolder holder, int position, List<Object> payloads) {
        adapter.onBindViewHolder(holder, position, payloads);
    }

    private void insertRow(int index, ViewHolder holder) {
        holders.add(index, holder);
        View view = holder.itemView;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, index);
    }

    private void removeRow(int index) {
        ViewHolder holder = holders.remove(index);
        removeView(holder.itemView);
        holder.mOwnerRecyclerView = null;
    }

    /** Makes one row per item and binds every row. */
    private void rebindAll() {
        if (adapter == null) {
            clearRows();
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.itemViewType != type) {
                if (holder != null) {
                    removeRow(i);
                }
                holder = createRow(type);
                insertRow(i, holder);
            }
            bindRow(holder, i, Collections.emptyList());
        }
        while (holders.size() > count) {
            removeRow(holders.size() - 1);
        }
    }

    private boolean inStep() {
        return adapter != null && holders.size() == adapter.getItemCount();
    }

    private class RowsObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            rebindAll();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (!inStep()) {
                rebindAll();
                return;
            }
            List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
            for (int i = positionStart; i < positionStart + itemCount && i < holders.size(); i++) {
                if (i < 0) {
                    continue;
                }
                ViewHolder holder = holders.get(i);
                int type = adapter.getItemViewType(i);
                if (holder.itemViewType != type) {
                    removeRow(i);
                    holder = createRow(type);
                    insertRow(i, holder);
                    payloads = Collections.emptyList();
                }
                bindRow(holder, i, payloads);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (adapter == null || positionStart < 0 || positionStart + itemCount > holders.size()
                    || holders.size() - itemCount != adapter.getItemCount()) {
                rebindAll();
                return;
            }
            for (int k = 0; k < itemCount; k++) {
                removeRow(positionStart);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (!inStep() || fromPosition < 0 || toPosition < 0 || fromPosition >= holders.size()
                    || toPosition >= holders.size()) {
                rebindAll();
                return;
            }
            if (fromPosition == toPosition) {
                return;
            }
            // Only one row moves whatever itemCount says, whereas AndroidX throws
            // IllegalArgumentException when asked to move more than one item.
            ViewHolder holder = holders.remove(fromPosition);
            removeView(holder.itemView);
            holders.add(toPosition, holder);
            addView(holder.itemView, toPosition);
        }
    }

    // ---- nested types ----

    /** Receives an adapter's change notifications. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** An adapter's observers, and the notifications sent to them. */
    public static class AdapterDataObservable {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public void registerObserver(AdapterDataObserver observer) {
            if (observer == null) {
                throw new IllegalArgumentException("The observer is null.");
            }
            if (observers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            observers.add(observer);
        }

        public void unregisterObserver(AdapterDataObserver observer) {
            // Unregistering an observer that is not registered does nothing here, whereas the
            // framework Observable that AndroidX's version extends throws IllegalStateException.
            observers.remove(observer);
        }

        public void notifyChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        /** One item changed, with a payload (the argument order the app's code uses). */
        public void notifyItemChanged(Object payload, int position) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Makes and binds the rows. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * AndroidX throws IllegalStateException when the new holder's itemView already has a
         * parent; this stub does not check, and insertRow instead takes such a view out of its old
         * parent.
         */
        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mBindingAdapter = this;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }
    }

    /** One row: its view and where it stands. */
    public abstract static class ViewHolder {
        public final View itemView;
        /** The RecyclerView showing this row (null when not shown). */
        public RecyclerView mOwnerRecyclerView;
        /** The adapter that bound this row. */
        public Adapter mBindingAdapter;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            if (mBindingAdapter == null || mOwnerRecyclerView == null || mOwnerRecyclerView.getAdapter() != mBindingAdapter) {
                return NO_POSITION;
            }
            return mOwnerRecyclerView.getAdapterPositionInRecyclerView(this);
        }
    }

    /** Places the rows; only the orientation matters here. */
    public abstract static class LayoutManager {
        public int getOrientation() {
            return VERTICAL;
        }
    }
}
