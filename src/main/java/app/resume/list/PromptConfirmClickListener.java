/*
 * Confirm-button listener for the resume list dialogs, with the mode fixed by the constructor
 * used. Kind 0 runs ResumeTask kind 2 on a new single-thread executor, then shows the
 * resume-deleted message, removes the row and cancels the dialog. Kind 1 collects each FormField's
 * current value and passes the values to a SaveSectionTask on a new executor. That task writes the
 * values and picks the follow-up UI step.
 */
package app.resume.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.background.ResumeTask;
import app.ui.fields.FormField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PromptConfirmClickListener implements View.OnClickListener {

    public final ResumeListAdapter owner;
    public final int recordId;
    public final int adapterPosition;
    public final AlertDialog dialog;
    /**
     * Holds the ResumeViewHolder for kind 0 or the FormField list for kind 1; onClick casts it
     * according to kind.
     */
    public final Object payload;
    public final int kind;

    public PromptConfirmClickListener(ResumeListAdapter owner, int recordId, int adapterPosition, ResumeViewHolder holder, AlertDialog dialog) {
        kind = 0;
        this.owner = owner;
        this.recordId = recordId;
        this.adapterPosition = adapterPosition;
        payload = holder;
        this.dialog = dialog;
    }

    public PromptConfirmClickListener(ResumeListAdapter owner, List entries, int recordId, int adapterPosition, AlertDialog dialog) {
        kind = 1;
        this.owner = owner;
        payload = entries;
        this.recordId = recordId;
        this.adapterPosition = adapterPosition;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 : {
                ResumeViewHolder holder = (ResumeViewHolder)payload;
                ResumeListAdapter owner = this.owner;
                // A new executor is made for each click; shutdown() right after execute lets the
                // queued task finish but accepts no more work, so the thread ends when the task is
                // done.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ResumeTask(owner, recordId, 2));
                executor.shutdown();
                // The message and the row removal happen at once, without waiting for ResumeTask.
                owner.notifier.show("Resume has been deleted successfully.", 2);
                owner.removeItem(adapterPosition, holder);
                dialog.cancel();
                break;
            }
            default : {
                List entries = (List)payload;
                ArrayList list = new ArrayList();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    // Values are read now, on the click thread and in field order, so
                    // SaveSectionTask gets plain values instead of the fields.
                    list.add(((FormField) iterator.next()).getValue());
                }
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new SaveSectionTask(owner, recordId, list, adapterPosition, dialog));
                executor.shutdown();
            }
        }
    }
}
