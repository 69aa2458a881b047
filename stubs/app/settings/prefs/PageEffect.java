// Stand-in for AndroidX ViewPager2's PageTransformer (name as the tree spells it): changes a page
// for its position (0 shown, -1 one page left, 1 one page right).
package app.settings.prefs;

import android.view.View;

public interface PageEffect {
    void apply(View page, float position);
}
