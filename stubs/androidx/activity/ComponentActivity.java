// Stand-in for AndroidX Activity's ComponentActivity: its lifecycle registry (n) and the lazy
// FullyDrawnReporter (t).
package androidx.activity;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ComponentActivity extends Activity {
    public final androidx.lifecycle.LifecycleRegistry n = new androidx.lifecycle.LifecycleRegistry();
    public final Lazy t = LazyKt.lazy(() -> new FullyDrawnReporter());
}
