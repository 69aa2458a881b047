// Stand-in for AndroidX Activity's ComponentActivity: its lifecycle registry (n) and the lazy
// FullyDrawnReporter (t).
package androidx.activity;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class r_2 extends Activity {
    public final androidx.lifecycle.t_2 n = new androidx.lifecycle.t_2();
    public final Lazy t = LazyKt.lazy(() -> new a0_2());
}
