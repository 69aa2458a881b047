// Stand-in for the duration-scale listener that AndroidX DynamicAnimation's AnimationHandler
// registers with ValueAnimator.
package springs;

import android.animation.ValueAnimator;

public interface DurationScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
