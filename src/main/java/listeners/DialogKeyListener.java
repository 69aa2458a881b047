package listeners;

import android.app.Dialog;

/** Another name of dialogs.DialogKeyListener. */
public class DialogKeyListener extends dialogs.DialogKeyListener {
    public DialogKeyListener(Dialog dialog) {
        super(dialog);
    }
}
