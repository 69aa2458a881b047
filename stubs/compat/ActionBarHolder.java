// Another name of compat.CompatActionBar (AppCompat's ActionBar); see there.
package compat;

import android.app.Activity;

public class ActionBarHolder extends SupportBar {
    public ActionBarHolder(Activity activity) {
        super(activity);
    }
}
