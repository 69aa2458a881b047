// Stand-in for AndroidX AppCompat's AlertDialog, on android.app.Dialog: no title bar, the content
// is the view given to the builder, and the window background is an InsetDrawable (callers cast
// getWindow().getDecorView().getBackground() to InsetDrawable and set its alpha).
//
// Builder: fill its params (field P) and call create(): the dialog shows P's content view (or,
// without one, the title and message as text), cancelable as P says.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog extends Dialog {
    public AlertDialog(Context context) {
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

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            View content = P.mView;
            if (content == null) {
                content = textContent();
            }
            dialog.setView(content);
            dialog.setCancelable(P.mCancelable);
            dialog.setCanceledOnTouchOutside(P.mCancelable);
            return dialog;
        }

        private View textContent() {
            Context context = P.mContext;
            int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(pad, pad, pad, pad);
            if (P.mTitle != null) {
                TextView title = new TextView(context);
                title.setText(P.mTitle);
                title.setTextSize(20);
                layout.addView(title);
            }
            if (P.mMessage != null) {
                TextView message = new TextView(context);
                message.setText(P.mMessage);
                layout.addView(message);
            }
            return layout;
        }
    }
}
