// Stand-in for AndroidX AppCompat's AlertDialog, on android.app.Dialog: no title bar, the content
// is the view given to the builder (dialogs.DialogBuilder), and the window background is an
// InsetDrawable (callers cast getWindow().getDecorView().getBackground() to InsetDrawable and set
// its alpha).
//
// One dialog under several names. The code lives here, at the top of the chain
//   dialogs.PopupDialog <- g.f_2 <- compat.CompatDialog <- compat.PromptDialog <- ui.AlertDialog
//   <- dialogs.DismissibleDialog,
// the order in which the code hands dialogs typed with one name to parameters typed with another.
// The builders create a DismissibleDialog, which is every one of these names.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        int background = a.getColor(0, Color.WHITE);
        a.recycle();
        int inset = Math.round(16 * context.getResources().getDisplayMetrics().density);
        getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(background), inset));
    }

    /** AlertDialog.setView: the dialog's content. */
    public void setView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
    }
}
