// Stand-in for AndroidX ViewPager2's MarginPageTransformer, with a
// built-in margin of 40dp between pages: a page is shifted by margin times its position.
package androidx.viewpager2.widget;

import android.view.View;

public class MarginPageTransformer implements ViewPager2.PageTransformer {
    public static final float MARGIN_DP = 40f;

    @Override
    public void transformPage(View page, float position) {
        float marginPx = MARGIN_DP * page.getResources().getDisplayMetrics().density;
        float offset = marginPx * position;
        page.setTranslationX(page.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset);
    }
}
