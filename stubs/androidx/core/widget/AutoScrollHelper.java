// Stand-in for AndroidX Core's AutoScrollHelper: only its ClampedScroller is used.
package androidx.core.widget;

public abstract class AutoScrollHelper {
    /** A scroll speed that ramps up from startTime and down after stopTime. */
    public static class ClampedScroller {
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long lastTime;
        public float stopValue;
        public int rampUp = 500;
        public int rampDown = 500;
        public float velocity;

        private static float constrain(float value, float min, float max) {
            return value < min ? min : (value > max ? max : value);
        }

        /** The ramp value (0..1) at the given time. */
        public float valueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0f;
            }
            if (stopTime < 0 || currentTime < stopTime) {
                long elapsed = currentTime - startTime;
                return 0.5f * constrain(elapsed / (float) rampUp, 0f, 1f);
            }
            long elapsedSinceEnd = currentTime - stopTime;
            return (1f - stopValue) + stopValue * constrain(elapsedSinceEnd / (float) rampDown, 0f, 1f);
        }
    }
}
