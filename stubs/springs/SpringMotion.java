// Stand-in for AndroidX DynamicAnimation's SpringAnimation: value, velocity, pending target,
// state flags, the spring, end listeners, and the shared AnimationHandler.
package springs;

import java.util.ArrayList;

public class SpringMotion {
    private static final FrameAnimationHandler HANDLER = new FrameAnimationHandler();

    public long lastFrameTime;
    public float value;
    public float velocity;
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public SpringModel spring = new SpringModel();
    public final ArrayList endListeners = new ArrayList();

    public static FrameAnimationHandler getHandler() {
        return HANDLER;
    }

    /** Publishes the current value to the animated property (there is none here). */
    public void setValue(float value) {
    }
}
