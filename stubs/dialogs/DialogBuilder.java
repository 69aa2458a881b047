// Stand-in for AndroidX AppCompat's AlertDialog.Builder. Fill params (field params, also reachable
// as p) and call create() (also b()): the dialog shows params' content view (or, without one, the
// title and message as text), cancelable as params says.
//
// Other names: app.builders.DialogBuilder, builders.DialogBuilder, common.DialogBuilder (thin
// subclasses). create() returns a dialogs.DismissibleDialog, which is every name of the dialog
// (see dialogs.PopupDialog).
package dialogs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import g.c_2;

public class DialogBuilder {
    public final c_2 params;
    public final c_2 p;

    public DialogBuilder(Context context) {
        params = new c_2(context);
        p = params;
    }

    public DismissibleDialog create() {
        DismissibleDialog dialog = new DismissibleDialog(params.context);
        View content = params.contentView();
        if (content == null) {
            content = textContent();
        }
        dialog.setView(content);
        boolean cancelable = params.isCancelable();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /** create() under its obfuscated name. */
    public DismissibleDialog b() {
        return create();
    }

    private View textContent() {
        Context context = params.context;
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        if (params.title != null) {
            TextView title = new TextView(context);
            title.setText(params.title);
            title.setTextSize(20);
            layout.addView(title);
        }
        if (params.message != null) {
            TextView message = new TextView(context);
            message.setText(params.message);
            layout.addView(message);
        }
        return layout;
    }
}
