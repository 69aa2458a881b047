// Stand-in for AndroidX's ViewPager2: shows one page at a time, made and bound by its
// RecyclerView.Adapter (one holder per view type, rebound when the page or the data changes).
// setCurrentItem switches the page; the page transformer
// (a ViewPager2.PageTransformer) is applied to the shown page at offset 0. Field z is
// the pager's inner state; z.o holds the adapter.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;


public class ViewPager2 extends FrameLayout {
    /** Changes a page for its position (0 shown, -1 one page left, 1 one page right). */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /** Inner state; o is the adapter. */
    public static class State {
        public Object o;
    }

    public final State z = new State();
    private RecyclerView.Adapter adapter;
    private PageTransformer pageTransformer;
    private int currentItem;
    private RecyclerView.ViewHolder shownHolder;
    private final HashMap<Integer, RecyclerView.ViewHolder> holdersByType = new HashMap<>();
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showPage();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            showPage();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showPage();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            showPage();
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        removeAllViews();
        holdersByType.clear();
        shownHolder = null;
        adapter = newAdapter;
        z.o = newAdapter;
        currentItem = 0;
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(dataObserver);
        }
        showPage();
    }

    /** Pages are built when shown; how many are kept aside makes no difference here. */
    public void setOffscreenPageLimit(int limit) {
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (target == currentItem && shownHolder != null) {
            return;
        }
        currentItem = target;
        showPage();
    }

    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
        if (shownHolder != null && transformer != null) {
            transformer.transformPage(shownHolder.itemView, 0f);
        }
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        if (adapter == null || adapter.getItemCount() <= 0) {
            removeAllViews();
            shownHolder = null;
            return;
        }
        if (currentItem >= adapter.getItemCount()) {
            currentItem = adapter.getItemCount() - 1;
        }
        int type = adapter.getItemViewType(currentItem);
        RecyclerView.ViewHolder holder = holdersByType.get(type);
        if (holder == null) {
            holder = adapter.createViewHolder(this, type);
            holdersByType.put(type, holder);
        }
        adapter.bindViewHolder(holder, currentItem);
        if (shownHolder != holder) {
            removeAllViews();
            View view = holder.itemView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            addView(view, params != null ? new FrameLayout.LayoutParams(params)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            shownHolder = holder;
        }
        if (pageTransformer != null) {
            pageTransformer.transformPage(holder.itemView, 0f);
        }
    }
}
