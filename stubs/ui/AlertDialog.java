// Another name of dialogs.PopupDialog, the stand-in for AndroidX AppCompat's AlertDialog; see there
// for the chain of names.
package ui;

import compat.PromptDialog;

import android.content.Context;

public class AlertDialog extends PromptDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
