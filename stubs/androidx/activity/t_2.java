// Stand-in for AndroidX Activity's Back fallback lambda (ComponentActivity: super.onBackPressed()).
package androidx.activity;

public class t_2 {
    public Runnable fallback;

    public static void b(t_2 target) {
        if (target.fallback != null) {
            target.fallback.run();
        }
    }
}
