/*
 * Handles the confirm button of a section delete dialog. It queues a ResumeUiRunnable of kind 1 on
 * the adapter's executor, shows a success message, removes the row at the stored adapter position
 * and closes the dialog.
 */
package app.resume.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.fragment.ResumeUiRunnable;

public final class DeleteItemClickListener implements View.OnClickListener {

    public final ResumeListAdapter owner;
    public final int itemId;
    public final int sectionType;
    public final AlertDialog dialog;
    public final ResumeViewHolder holder;
    public final int adapterPosition;

    public DeleteItemClickListener(ResumeListAdapter owner, int itemId, int sectionType, ResumeViewHolder holder, int adapterPosition, AlertDialog dialog) {
        this.owner = owner;
        this.itemId = itemId;
        this.sectionType = sectionType;
        this.holder = holder;
        this.adapterPosition = adapterPosition;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ResumeListAdapter owner = this.owner;
        owner.executor.execute(new ResumeUiRunnable(owner, sectionType, itemId, 1));
        // The message and the row removal run right away on the click thread; they do not wait for
        // the queued task to finish.
        owner.notifier.show("Section has been deleted successfully.", 2);
        owner.removeItem(adapterPosition, holder);
        dialog.cancel();
    }
}
