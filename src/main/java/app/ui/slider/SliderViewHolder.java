/*
 * Keeps the image, title and button views of one slider card, so each bind reuses them instead of
 * finding them again.
 */
package app.ui.slider;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields start null. SliderAdapter.onCreateViewHolder fills them right after construction.
 */
public final class SliderViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public TextView titleView;

    public Button actionButton;

    public SliderViewHolder(View itemView) {
        super(itemView);
    }
}
