package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of the app's prompt dialogs. It consumes no key, so Back follows the dialog's own
 * cancelable flag: a non-cancelable prompt stays open and is left through its buttons.
 */
public class DialogKeyListener implements DialogInterface.OnKeyListener {
    public DialogKeyListener(Dialog dialog) {
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return false;
    }
}
