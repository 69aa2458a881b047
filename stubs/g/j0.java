// Another name of compat.CompatActionBar (AppCompat's ActionBar); see there. The last of the chain
// of names, so one j0 serves under every name.
package g;

import android.app.Activity;

import compat.ActionBarHolder;

public class j0 extends ActionBarHolder {
    public j0(Activity activity) {
        super(activity);
    }
}
