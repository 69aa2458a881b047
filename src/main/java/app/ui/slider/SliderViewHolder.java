package app.ui.slider;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * Fields start null. SliderAdapter.createHolder fills them right after construction.
 */
public final class SliderViewHolder extends ItemHolder {

    public ImageView imageView;

    public TextView titleView;

    public Button actionButton;

    public SliderViewHolder(View itemView) {
        super(itemView);
    }
}
