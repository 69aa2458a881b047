/*
 * Scales each page's height by its distance from the centre: 1.0 at position 0, and 0.85 at
 * position 1 or -1.
 */
package app.ui.slider;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        page.setScaleY(0.85f + (1 - Math.abs(position)) * 0.15f);
    }
}
