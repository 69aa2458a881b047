/*
 * Supplies slider cards from a fixed list and repeats it without end: a huge item count plus a
 * modulo on the position let the pager keep scrolling. onCreateViewHolder inflates a card and
 * caches its views in a SliderViewHolder. onBindViewHolder fills those views from the matching
 * SliderItem.
 */
package app.ui.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.calraren.resumebuilder.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List items;

    public SliderAdapter(List items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_card_item, parent, false);
        SliderViewHolder viewHolder = new SliderViewHolder(itemView);
        viewHolder.imageView = itemView.findViewById(R.id.imageview);
        viewHolder.titleView = itemView.findViewById(R.id.textview);
        viewHolder.actionButton = itemView.findViewById(R.id.button);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With three items, position 7 binds items.get(1).
        SliderViewHolder viewHolder = (SliderViewHolder) holder;
        // Positions wrap around the item list to make the slider endless.
        SliderItem item = (SliderItem) items.get(position % items.size());

        ImageView imageView = viewHolder.imageView;
        imageView.setImageResource(item.imageRes);
        viewHolder.titleView.setText(item.title);
        // setColorFilter(int) tints the image in SRC_ATOP mode.
        imageView.setColorFilter(item.tintColor);
        // The listener is set on every bind, so a recycled holder never keeps the previous item's
        // handler.
        viewHolder.actionButton.setOnClickListener(item.clickListener);
    }

    @Override
    public final int getItemCount() {
        // Integer.MAX_VALUE lets the slider scroll practically without end. items must not be
        // empty, since onBindViewHolder divides by items.size().
        return Integer.MAX_VALUE;
    }
}
