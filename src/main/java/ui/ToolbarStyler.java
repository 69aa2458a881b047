package ui;

import android.app.Activity;

import actionbar.ActionBarStyler;

/** Another name of actionbar.ActionBarStyler (the app's custom action bar). */
public class ToolbarStyler extends ActionBarStyler {
    public ToolbarStyler(Activity activity) {
        super(activity);
    }
}
