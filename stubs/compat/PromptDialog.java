// Another name of dialogs.PopupDialog, the stand-in for AndroidX AppCompat's AlertDialog; see there
// for the chain of names.
package compat;

import android.content.Context;

public class PromptDialog extends CompatDialog {
    public PromptDialog(Context context) {
        super(context);
    }
}
