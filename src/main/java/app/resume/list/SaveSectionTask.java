/*
 * Background step for saving an edited section. It replaces the stored entries for recordId with
 * the given values and re-reads the record. It then switches to the UI thread to run
 * ResumeUiCallback kind 1 on success, or MultiTaskTargetRunnable kind 8 with the dialog on
 * failure.
 */
package app.resume.list;

import android.app.Activity;
import android.content.Context;

import androidx.activity.MultiTaskTargetRunnable;
import androidx.appcompat.app.AlertDialog;

import app.callbacks.ResumeUiCallback;
import app.resume.sections.ResumeDataSource;

import java.util.ArrayList;

public final class SaveSectionTask implements Runnable {

    public final ResumeListAdapter owner;
    public final int adapterPosition;
    public final int recordId;
    public final ArrayList items;
    public final AlertDialog dialog;

    public SaveSectionTask(ResumeListAdapter owner, int recordId, ArrayList items, int adapterPosition, AlertDialog dialog) {
        this.owner = owner;
        this.recordId = recordId;
        this.items = items;
        this.adapterPosition = adapterPosition;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Context context = owner.context;
        ResumeDataSource dataSource = owner.dataSource;
        boolean replaced = dataSource.replaceEntries(recordId, items);
        // The record is re-read whether or not the replace succeeded, but only the success
        // callback receives it.
        final ResumeItem item = owner.dataSource.getRecordAt(recordId);
        // Both branches cast owner.context to Activity so that runOnUiThread can move the
        // follow-up off this worker thread.
        if (replaced) {
            ((Activity)context).runOnUiThread(new ResumeUiCallback(owner, adapterPosition, item, dialog, 1));
        } else {
            ((Activity)context).runOnUiThread(new MultiTaskTargetRunnable(8, dialog));
        }
    }
}
