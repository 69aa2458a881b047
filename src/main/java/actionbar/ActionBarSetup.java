package actionbar;

import android.app.Activity;

/** Another name of actionbar.ActionBarStyler (the app's custom action bar). */
public class ActionBarSetup extends ActionBarStyler {
    public ActionBarSetup(Activity activity) {
        super(activity);
    }
}
