package appbar;

import android.app.Activity;

import actionbar.ActionBarStyler;

/** Another name of actionbar.ActionBarStyler (the app's custom action bar). */
public class AppBarStyler extends ActionBarStyler {
    public AppBarStyler(Activity activity) {
        super(activity);
    }
}
