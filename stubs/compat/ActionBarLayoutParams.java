// Stand-in for AndroidX AppCompat's ActionBar.LayoutParams: the framework's.
package compat;

import android.app.ActionBar;

public class ActionBarLayoutParams extends ActionBar.LayoutParams {
    public ActionBarLayoutParams(int width, int height) {
        super(width, height);
    }
}
