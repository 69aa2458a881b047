// Stand-in for AndroidX ViewPager2's MarginPageTransformer (name as the tree spells it), with a
// built-in margin of 40dp between pages: a page is shifted by margin times its position.
package app.settings.prefs;

import android.view.View;

public class d_2 implements PageEffect {
    public static final float MARGIN_DP = 40f;

    @Override
    public void apply(View page, float position) {
        float marginPx = MARGIN_DP * page.getResources().getDisplayMetrics().density;
        float offset = marginPx * position;
        page.setTranslationX(page.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset);
    }
}
