// Stand-in for AndroidViewAnimations' Techniques: the named animations, each run on a view's
// ViewPropertyAnimator (the served library AAR needs AndroidX/support classes that this build
// lacks, so it is not used).
package com.daimajia.androidanimations.library;

import android.view.View;

public enum Techniques {
    ZoomIn {
        @Override
        void prepare(View target) {
            target.setScaleX(0.45f);
            target.setScaleY(0.45f);
            target.setAlpha(0f);
        }

        @Override
        void animate(View target, long duration) {
            target.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(duration).start();
        }
    },
    FadeIn {
        @Override
        void prepare(View target) {
            target.setAlpha(0f);
        }

        @Override
        void animate(View target, long duration) {
            target.animate().alpha(1f).setDuration(duration).start();
        }
    };

    abstract void prepare(View target);

    abstract void animate(View target, long duration);
}
