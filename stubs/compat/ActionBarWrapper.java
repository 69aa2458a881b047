// Another name of compat.CompatActionBar (AppCompat's ActionBar); see there.
package compat;

import android.app.Activity;

public class ActionBarWrapper extends CompatActionBar {
    public ActionBarWrapper(Activity activity) {
        super(activity);
    }
}
