package styling;

import android.app.Activity;

import actionbar.ActionBarStyler;

/** Another name of actionbar.ActionBarStyler (the app's custom action bar). */
public class WindowStyler extends ActionBarStyler {
    public WindowStyler(Activity activity) {
        super(activity);
    }
}
