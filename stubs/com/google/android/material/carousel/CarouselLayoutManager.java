// Stand-in for Material's CarouselLayoutManager: a horizontal layout manager; refreshKeylineState()
// (after a size change) has nothing to refresh here.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public int getOrientation() {
        return RecyclerView.HORIZONTAL;
    }

    public void refreshKeylineState() {
    }
}
