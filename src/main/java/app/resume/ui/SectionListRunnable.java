/*
 * Runs the two steps of removing items from a section list, chosen by action. Action 0 asks the
 * activity's listHelper to remove the given items. On success it reads the remaining entries and
 * posts action 1 with them to the UI thread. Action 1 builds a new adapter over those entries,
 * attaches it to the RecyclerView and closes the loading dialog.
 */
package app.resume.ui;

import android.view.View;

import androidx.activity.MultiTaskTargetRunnable;
import androidx.emoji2.text.MultiKindHolder;

import androidx.appcompat.app.AlertDialog;

import com.calraren.resumebuilder.resume.ResumeSectionListActivity;

import app.resume.list.ResumeListAdapter;

import java.util.ArrayList;

public final class SectionListRunnable implements Runnable {
    public final int action;
    public final ResumeSectionListActivity activity;
    /**
     * For action 0 the items to remove; for action 1 the entries to show.
     */
    public final ArrayList items;
    /**
     * Shown by the caller while the work runs; only action 1 cancels it here.
     */
    public final AlertDialog loadingDialog;

    public SectionListRunnable(ResumeSectionListActivity activity, ArrayList items, AlertDialog loadingDialog, int action) {
        this.action = action;
        this.activity = activity;
        this.items = items;
        this.loadingDialog = loadingDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                // When the update fails, no adapter is built and the dialog is handed to MultiTaskTargetRunnable on
                // the UI thread.
                if (activity.listHelper.removeAll(items)) {
                    // Entries are read again after the removal, so the new list reflects what
                    // listHelper now holds.
                    ArrayList updatedItems = activity.listHelper.getEntries();
                    activity.runOnUiThread(new SectionListRunnable(activity, updatedItems, loadingDialog, 1));
                    return;
                } else {
                    activity.runOnUiThread(new MultiTaskTargetRunnable(8, loadingDialog));
                    return;
                }
            default:
                // An empty list leaves the info view's visibility as it was.
                if (!items.isEmpty()) {
                    activity.infoView.setVisibility(View.GONE);
                }
                // A new adapter replaces the old one on each refresh, and it is stored on the
                // activity before it is attached.
                ResumeListAdapter adapter = activity.itemAdapter = new ResumeListAdapter(activity, items, new MultiKindHolder(activity, items, 21, false));
                activity.recyclerView.setAdapter(adapter);
                // Tells the adapter's observers that the whole data set changed, so every visible
                // row is bound again.
                activity.itemAdapter.mObservable.notifyChanged();
                loadingDialog.cancel();
                return;
        }
    }
}
