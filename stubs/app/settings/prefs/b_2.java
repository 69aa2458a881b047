// Stand-in for AndroidX ViewPager2's CompositePageTransformer (name as the tree spells it):
// applies every transformer of the list a, in order.
package app.settings.prefs;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class b_2 implements PageEffect {
    public final List<PageEffect> a = new ArrayList<>();

    @Override
    public void apply(View page, float position) {
        for (PageEffect effect : a) {
            effect.apply(page, position);
        }
    }
}
