// Stand-in for AndroidX Fragment's end-of-transition record (obfuscated name): the container, the
// view whose transition ends, and the animation signal to complete.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class g_2 {
    public ViewGroup o;
    public View p;
    public Signal q;

    /** Told that the transition is over. */
    public interface Signal {
        void d();
    }
}
