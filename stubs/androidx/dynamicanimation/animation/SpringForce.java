// Stand-in for AndroidX DynamicAnimation's SpringForce: a critically damped spring toward
// mFinalPosition, with the thresholds at which it counts as at rest.
package androidx.dynamicanimation.animation;

public class SpringForce {
    public double mFinalPosition;
    public double stiffness = 1500.0;
    public double mVelocityThreshold = 0.01;
    public double mValueThreshold = 0.001;
    private final DynamicAnimation.MassState state = new DynamicAnimation.MassState();

    /** One step of deltaMs from (position, velocity). */
    public DynamicAnimation.MassState updateValues(double position, double velocity, long deltaMs) {
        double omega = Math.sqrt(stiffness);
        double t = deltaMs / 1000.0;
        double x0 = position - mFinalPosition;
        double b = velocity + omega * x0;
        double decay = Math.exp(-omega * t);
        double x = (x0 + b * t) * decay;
        double v = (b - omega * (x0 + b * t)) * decay;
        state.mValue = (float) (x + mFinalPosition);
        state.mVelocity = (float) v;
        return state;
    }
}
