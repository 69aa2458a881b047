// Stand-in for AndroidX ViewPager2's CompositePageTransformer: applies every transformer of the
// list mTransformers, in order.
package androidx.viewpager2.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CompositePageTransformer implements ViewPager2.PageTransformer {
    public final List<ViewPager2.PageTransformer> mTransformers = new ArrayList<>();

    @Override
    public void transformPage(View page, float position) {
        for (ViewPager2.PageTransformer effect : mTransformers) {
            effect.transformPage(page, position);
        }
    }
}
