// Stand-in for AndroidX RecyclerView's FastScroller: the fade-out animator and its state
// (0 none, 1 fading in, 2 shown, 3 fading out).
package recycler;

import android.animation.ValueAnimator;

public class ScrollBarController {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animState;
}
