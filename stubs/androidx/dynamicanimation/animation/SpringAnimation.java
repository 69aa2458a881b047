// Stand-in for AndroidX DynamicAnimation's SpringAnimation: value, velocity, pending target,
// state flags, the spring, end listeners, and the shared AnimationHandler.
package androidx.dynamicanimation.animation;

import java.util.ArrayList;

public class SpringAnimation {
    private static final AnimationHandler HANDLER = new AnimationHandler();

    public long mLastFrameTime;
    public float mValue;
    public float mVelocity;
    public float mPendingPosition = Float.MAX_VALUE;
    public boolean mEndRequested;
    public boolean mRunning;
    public SpringForce mSpring = new SpringForce();
    public final ArrayList mEndListeners = new ArrayList();

    public static AnimationHandler getHandler() {
        return HANDLER;
    }

    /** Publishes the current value to the animated property (there is none here). */
    public void setPropertyValue(float value) {
    }
}
