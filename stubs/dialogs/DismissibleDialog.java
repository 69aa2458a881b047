// Another name of dialogs.PopupDialog, the stand-in for AndroidX AppCompat's AlertDialog; see there
// for the chain of names.
package dialogs;

import ui.AlertDialog;

import android.content.Context;

public class DismissibleDialog extends AlertDialog {
    public DismissibleDialog(Context context) {
        super(context);
    }
}
