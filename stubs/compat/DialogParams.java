// Stand-in for AndroidX AppCompat's AlertController.AlertParams: what the builder puts into the
// dialog. The code names the content view view, customView or k, and the cancelable flag
// cancelable or f; the builder uses the first view set, and the dialog is cancelable only when
// neither flag was cleared.
//
// One class under several names: compat.DialogParams (this) <- ui.DialogParams <-
// dialogs.DialogParams <- g.c_2. The builders' params field is a g.c_2, so it is every name.
package compat;

import android.content.Context;
import android.view.View;

public class DialogParams {
    public final Context context;
    public View view;
    public View customView;
    public View k;
    public boolean cancelable = true;
    public boolean f = true;
    public CharSequence title;
    public CharSequence message;

    public DialogParams(Context context) {
        this.context = context;
    }

    /** The content view, under whichever name it was set. */
    public View contentView() {
        if (view != null) {
            return view;
        }
        return customView != null ? customView : k;
    }

    public boolean isCancelable() {
        return cancelable && f;
    }
}
