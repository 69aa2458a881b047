// Stand-in for AndroidX's RecyclerView.Adapter in the shape the slider adapter uses (as
// ViewPager2's adapter): createHolder(parent) makes a page, bind(holder, position) fills it,
// getCount() is the number of pages. It is a RecyclerView.Adapter, so ViewPager2 and RecyclerView
// both take it.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract ItemHolder createHolder(ViewGroup parent);

    public abstract void bind(ItemHolder holder, int position);

    public abstract int getCount();

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }
}
