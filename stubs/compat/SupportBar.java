// Another name of compat.CompatActionBar (AppCompat's ActionBar); see there.
package compat;

import android.app.Activity;

public class SupportBar extends ActionBarWrapper {
    public SupportBar(Activity activity) {
        super(activity);
    }
}
