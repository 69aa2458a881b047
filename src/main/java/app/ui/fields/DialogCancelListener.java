/*
 * Closes an AlertDialog when a button is clicked. Kind 0 calls dismiss, and every other kind calls
 * cancel, which also runs the dialog's cancel listener if one is set.
 */
package app.ui.fields;

import android.view.View;

import com.calraren.resumebuilder.MainActivity;

import androidx.appcompat.app.AlertDialog;

public final class DialogCancelListener
        implements View.OnClickListener
{
    public final AlertDialog dialog;

    /**
     * Chooses between dismiss and cancel in onClick; values outside 0 to 9 reach the default
     * branch and cancel.
     */
    public final int kind;

    public DialogCancelListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // dismiss closes the dialog without reporting a cancel, so a cancel listener is not
            // called for kind 0, the kind MonthYearField uses for its cancel button.
            case 0: dialog.dismiss();                                                break;
            case 1: dialog.cancel();                                                   break;
            case 2: dialog.cancel();                                                   break;
            case 3: dialog.cancel();                                                   break;
            case 4: dialog.cancel();                                                   break;
            case 5: dialog.cancel();                                                   break;
            case 6: {
                dialog.cancel();                                                break;
            }
            case 7: {
                dialog.cancel();                                                break;
            }
            case 8: dialog.cancel();                                                   break;
            case 9: {
                int initialTab = MainActivity.initialTab;

                dialog.cancel();                                                break;
            }
            default: dialog.cancel(); break;
        }
    }
}
