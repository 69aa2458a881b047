// Stand-in for AndroidX Fragment's DialogFragment: its dialog and the dismiss listener called when
// the dialog goes away.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
}
