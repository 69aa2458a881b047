// Stand-in for AndroidX DynamicAnimation's frame callback: runs a Runnable on each posted frame.
package frames;

import android.view.Choreographer;

public class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
