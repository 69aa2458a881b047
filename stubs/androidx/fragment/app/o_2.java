// Stand-in for AndroidX Fragment's DialogFragment (obfuscated name): its dialog (p0_3) and the
// dismiss listener (h0) called when the dialog goes away.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class o_2 {
    public DialogInterface.OnDismissListener h0;
    public Dialog p0_3;
}
