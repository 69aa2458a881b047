package appbar;

import android.app.Activity;

import actionbar.ActionBarStyler;

/** Another name of actionbar.ActionBarStyler (the app's custom action bar). */
public class AppBar extends ActionBarStyler {
    public AppBar(Activity activity) {
        super(activity);
    }
}
