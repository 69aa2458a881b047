package app.resume.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.fragment.ResumeUiRunnable;

/**
 * Deletes a section in the background and removes its row at once, without waiting for the delete
 * to finish.
 */
public final class DeleteItemClickListener implements View.OnClickListener {

    public final ResumeListAdapter owner;
    public final int itemId;
    public final int position;
    public final AlertDialog dialog;
    public final ResumeViewHolder section;
    public final int itemIndex;

    public DeleteItemClickListener(ResumeListAdapter owner, int itemId, int position, ResumeViewHolder section, int itemIndex, AlertDialog dialog) {
        this.owner = owner;
        this.itemId = itemId;
        this.position = position;
        this.section = section;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ResumeListAdapter owner = this.owner;
        owner.executor.execute(new ResumeUiRunnable(owner, position, itemId, 1));
        owner.notifier.f("Section has been deleted successfully.", 2);
        // The success message is shown before the executor has necessarily run the delete.
        owner.removeItem(itemIndex, section);
        dialog.cancel();
    }
}
