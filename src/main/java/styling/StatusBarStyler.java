package styling;

import android.app.Activity;

import actionbar.ActionBarStyler;

/** Another name of actionbar.ActionBarStyler (the app's custom action bar). */
public class StatusBarStyler extends ActionBarStyler {
    public StatusBarStyler(Activity activity) {
        super(activity);
    }
}
