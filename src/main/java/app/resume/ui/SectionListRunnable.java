package app.resume.ui;

import androidx.activity.n_2;
import androidx.emoji2.text.q_2;

import androidx.appcompat.app.AlertDialog;

import com.calraren.resumebuilder.resume.ResumeSectionListActivity;

import app.resume.list.ResumeListAdapter;

import java.util.ArrayList;

/**
 * Action 0 updates the items and posts the result back with runOnUiThread; any other action builds
 * the list view from the given items and closes the dialog.
 */
public final class SectionListRunnable implements Runnable {
    public final int action;
    public final ResumeSectionListActivity activity;
    public final ArrayList items;
    public final AlertDialog dialog;

    public SectionListRunnable(ResumeSectionListActivity resumeSectionListActivity, ArrayList arrayList, AlertDialog loadingDialog, int action) {
        this.action = action;
        this.activity = resumeSectionListActivity;
        this.items = arrayList;
        this.dialog = loadingDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        AlertDialog loadingDialog = this.dialog;
        ArrayList arrayList = this.items;
        final ResumeSectionListActivity resumeSectionListActivity = this.activity;
        switch (action) {
            case 0:
                // When the update fails, no adapter is built and the dialog is handed to n_2 on
                // the UI thread.
                if (resumeSectionListActivity.listHelper.removeAll(arrayList)) {
                    ArrayList updatedItems = resumeSectionListActivity.listHelper.getEntries();
                    // Re-posts this class as action 1 with the helper's items, so view changes
                    // happen on the UI thread.
                    resumeSectionListActivity.runOnUiThread(new SectionListRunnable(resumeSectionListActivity, updatedItems, loadingDialog, 1));
                    return;
                } else {
                    resumeSectionListActivity.runOnUiThread(new n_2(8, loadingDialog));
                    return;
                }
            default:
                // 8 is View.GONE. An empty list leaves the info view's visibility as it was.
                if (!arrayList.isEmpty()) {
                    resumeSectionListActivity.infoView.setVisibility(8);
                }
                // A new adapter is made on every run and stored on the activity before it is
                // attached.
                ResumeListAdapter adapter = resumeSectionListActivity.itemAdapter = new ResumeListAdapter(resumeSectionListActivity, arrayList, new q_2(resumeSectionListActivity, arrayList, 21, false));
                resumeSectionListActivity.recyclerView.setAdapter(adapter);
                resumeSectionListActivity.itemAdapter.observable.notifyChanged();
                // The dialog closes only after the adapter is in place.
                loadingDialog.cancel();
                return;
        }
    }
}
