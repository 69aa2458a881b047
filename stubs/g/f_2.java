// Another name of dialogs.PopupDialog, the stand-in for AndroidX AppCompat's AlertDialog; see there
// for the chain of names.
package g;

import dialogs.PopupDialog;

import android.content.Context;

public class f_2 extends PopupDialog {
    public f_2(Context context) {
        super(context);
    }
}
