// Stand-in for AndroidX DynamicAnimation's DynamicAnimation: only its MassState is used.
package androidx.dynamicanimation.animation;

public abstract class DynamicAnimation {
    /** Value and velocity. */
    public static class MassState {
        public float mValue;
        public float mVelocity;
    }
}
