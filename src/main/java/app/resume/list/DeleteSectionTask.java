package app.resume.list;

import android.app.Activity;
import android.content.Context;

import androidx.activity.n_2;
import androidx.appcompat.app.AlertDialog;

import app.callbacks.ResumeUiCallback;
import app.resume.sections.ResumeDataSource;

import java.util.ArrayList;

/**
 * Runs off the UI thread. The owner's context must be an Activity, or the cast when posting
 * results fails.
 */
public final class DeleteSectionTask implements Runnable {

    public final ResumeListAdapter owner;
    public final int itemId;
    public final int position;
    public final ArrayList items;
    public final AlertDialog dialog;

    public DeleteSectionTask(ResumeListAdapter owner, int position, ArrayList items, int itemId, AlertDialog dialog) {
        this.owner = owner;
        this.position = position;
        this.items = items;
        this.itemId = itemId;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Context context = owner.context;
        ResumeDataSource dataSource = owner.dataSource;
        int position = this.position;
        // The result decides which UI callback runs. Both callbacks receive the dialog.
        boolean replaced = dataSource.replaceEntries(position, items);
        // Re-read after replacing, so the success callback gets the record's updated state.
        final ResumeItem item = owner.dataSource.getRecordAt(position);
        final AlertDialog dialog = this.dialog;
        if (replaced) {
            ((Activity)context).runOnUiThread(new ResumeUiCallback(owner, itemId, item, dialog, 1));
        } else {
            ((Activity)context).runOnUiThread(new n_2(8, dialog));
        }
    }
}
