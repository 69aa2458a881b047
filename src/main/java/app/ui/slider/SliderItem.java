/*
 * Holds what one slider card shows: a drawable resource, a title, a tint colour and a click
 * handler, all fixed once built.
 */
package app.ui.slider;

import android.view.View;

public final class SliderItem {

    public final int imageRes;

    public final String title;

    public final View.OnClickListener clickListener;

    public final int tintColor;

    /**
     * tintColor comes before clickListener in the argument list.
     */
    public SliderItem(int imageRes, String title,int tintColor, View.OnClickListener clickListener) {
        this.imageRes = imageRes;
        this.title = title;
        this.clickListener = clickListener;
        this.tintColor = tintColor;
    }
}
