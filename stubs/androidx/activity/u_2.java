// Another name of androidx.activity.EdgeToEdge: a(activity) = EdgeToEdge.enable(activity).
package androidx.activity;

import android.app.Activity;

public class u_2 extends EdgeToEdge {
    public static void a(Activity activity) {
        enable(activity);
    }
}
