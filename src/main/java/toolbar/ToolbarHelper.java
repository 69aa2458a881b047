package toolbar;

import android.app.Activity;

import actionbar.ActionBarStyler;

/** Another name of actionbar.ActionBarStyler (the app's custom action bar). */
public class ToolbarHelper extends ActionBarStyler {
    public ToolbarHelper(Activity activity) {
        super(activity);
    }
}
