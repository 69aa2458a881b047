package app.callbacks;

import androidx.appcompat.app.AlertDialog;

import app.resume.list.ResumeItem;
import app.resume.list.ResumeListAdapter;

/**
 * UI-thread result of an edit made through the list's prompt. Kind 1: the edited record (re-read
 * from the data source) replaces the row at the adapter position, the prompt closes and a
 * message confirms the update. A position of -1 (row no longer bound) only closes the prompt.
 */
public final class ResumeUiCallback implements Runnable {
    public final ResumeListAdapter owner;
    public final int position;
    public final ResumeItem item;
    public final AlertDialog dialog;
    public final int kind;

    public ResumeUiCallback(ResumeListAdapter owner, int position, ResumeItem item, AlertDialog dialog, int kind) {
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            if (position >= 0 && position < owner.filteredItems.size()) {
                owner.replaceItem(position, item);
            }
            dialog.cancel();
            owner.notifier.show("Details have been updated successfully.", 2);
        }
    }
}
