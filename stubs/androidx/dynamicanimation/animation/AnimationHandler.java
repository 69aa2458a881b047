// Stand-in for AndroidX DynamicAnimation's AnimationHandler: the running animations, delayed start
// times, duration scale, and the holders of the scale listener and the Choreographer.
package androidx.dynamicanimation.animation;

import androidx.activity.MultiTaskTargetRunnable;

import app.resume.helpers.ResumeHelper;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public class AnimationHandler {
    /** Holds the handler that the frame runnable advances. */
    public static class FrameDispatcher {
        public Object handler;
    }

    public final FrameDispatcher frameDispatcher = new FrameDispatcher();
    public final ArrayList animations = new ArrayList();
    public final SimpleArrayMap delayedStartTimes = new SimpleArrayMap();
    public boolean listDirty;
    public float durationScale = 1.0f;
    public ResumeHelper scaleListenerHolder;
    public ResumeHelper choreographerHolder;
    public MultiTaskTargetRunnable frameRunnable;

    public AnimationHandler() {
        frameDispatcher.handler = this;
        frameRunnable = new MultiTaskTargetRunnable(20, this);
    }
}
