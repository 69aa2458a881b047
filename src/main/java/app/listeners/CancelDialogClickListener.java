/*
 * Closes an AlertDialog when the clicked view is tapped, by calling cancel on the dialog given at
 * construction.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelDialogClickListener implements View.OnClickListener {

    /**
     * Chooses a switch branch, but each branch, default included, calls cancel on the same dialog,
     * so any value, whether negative or above 9, ends the same way.
     */
    public final int mode;
    public final AlertDialog dialog;

    public CancelDialogClickListener(final AlertDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                // cancel rather than dismiss, so any OnCancelListener set on the dialog also runs,
                // as the Android Dialog API defines.
                this.dialog.cancel();
                break;
            }
            case 1: {
                this.dialog.cancel();
                break;
            }
            case 2: {
                this.dialog.cancel();
                break;
            }
            case 3: {
                this.dialog.cancel();
                break;
            }
            case 4: {
                this.dialog.cancel();
                break;
            }
            case 5: {
                this.dialog.cancel();
                break;
            }
            case 6: {
                this.dialog.cancel();
                break;
            }
            case 7: {
                this.dialog.cancel();
                break;
            }
            case 8: {
                this.dialog.cancel();
                break;
            }
            case 9: {
                this.dialog.cancel();
                break;
            }
            default: {
                this.dialog.cancel();
                break;
            }
        }
    }
}
