// Another name of dialogs.PopupDialog, the stand-in for AndroidX AppCompat's AlertDialog; see there
// for the chain of names.
package compat;

import g.f_2;

import android.content.Context;

public class CompatDialog extends f_2 {
    public CompatDialog(Context context) {
        super(context);
    }
}
