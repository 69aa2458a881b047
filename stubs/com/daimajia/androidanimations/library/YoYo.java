// Stand-in for AndroidViewAnimations' YoYo: YoYo.with(technique).duration(ms).playOn(view) starts
// the technique on the view (see Techniques); the view ends in its normal state.
package com.daimajia.androidanimations.library;

import android.view.View;

public class YoYo {
    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static class AnimationComposer {
        private final Techniques technique;
        private long duration = 1000;
        private long delay;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public YoYoString playOn(View target) {
            technique.prepare(target);
            target.animate().setStartDelay(delay);
            technique.animate(target, duration);
            return new YoYoString();
        }
    }

    /** Handle of a started animation. */
    public static class YoYoString {
    }
}
