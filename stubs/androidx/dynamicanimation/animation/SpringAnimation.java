// Stand-in for AndroidX DynamicAnimation's SpringAnimation: value, velocity, pending target,
// state flags, the spring, end listeners, and the shared AnimationHandler.
package androidx.dynamicanimation.animation;

import java.util.ArrayList;

public class SpringAnimation {
    private static final AnimationHandler HANDLER = new AnimationHandler();

    public long lastFrameTime;
    public float value;
    public float velocity;
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public SpringForce spring = new SpringForce();
    public final ArrayList endListeners = new ArrayList();

    public static AnimationHandler getHandler() {
        return HANDLER;
    }

    /** Publishes the current value to the animated property (there is none here). */
    public void setValue(float value) {
    }
}
