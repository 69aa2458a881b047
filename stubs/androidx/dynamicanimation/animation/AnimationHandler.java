// Stand-in for AndroidX DynamicAnimation's AnimationHandler: the running mAnimationCallbacks, delayed start
// times, duration scale, and the holders of the scale listener and the Choreographer.
package androidx.dynamicanimation.animation;

import androidx.activity.MultiTaskTargetRunnable;

import app.resume.helpers.ResumeHelper;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public class AnimationHandler {
    /** Holds the handler that the frame runnable advances. */
    public static class AnimationCallbackDispatcher {
        public Object handler;
    }

    public final AnimationCallbackDispatcher mCallbackDispatcher = new AnimationCallbackDispatcher();
    public final ArrayList mAnimationCallbacks = new ArrayList();
    public final SimpleArrayMap mDelayedCallbackStartTime = new SimpleArrayMap();
    public boolean mListDirty;
    public float mDurationScale = 1.0f;
    public ResumeHelper scaleListenerHolder;
    public ResumeHelper choreographerHolder;
    public MultiTaskTargetRunnable frameRunnable;

    public AnimationHandler() {
        mCallbackDispatcher.handler = this;
        frameRunnable = new MultiTaskTargetRunnable(20, this);
    }
}
