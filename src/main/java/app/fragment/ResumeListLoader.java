/*
 * Runs in two stages, chosen by mode. Mode 0 runs on a background thread and asks the fragment's
 * ResumeHelper to remove the given items. On success it reloads the entries and reposts itself to
 * the UI thread as mode 1 with the same dialog. Mode 1 rebuilds the fragment's adapter around the
 * reloaded entries, attaches it and cancels the dialog.
 */
package app.fragment;

import android.view.View;

import androidx.activity.MultiTaskTargetRunnable;
import androidx.emoji2.text.MultiKindHolder;

import app.resume.list.ResumeListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class ResumeListLoader implements Runnable
{
    public final ResumeListFragment owner;
    public final ArrayList items;
    public final AlertDialog dialog;
    public final int mode;

    public ResumeListLoader(ResumeListFragment owner, ArrayList items, AlertDialog dialog, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0 :
            {
                // When removeAll returns false, entries are not reloaded and the dialog goes to
                // a separate UI-thread runnable instead.
                if (owner.resumeSource.removeAll(items))
                {
                    ArrayList entries = owner.resumeSource.getEntries();
                    AppCompatActivity screen = owner.requireActivity();
                    // The new instance carries the reloaded entries, not the removed items, into
                    // the UI stage.
                    screen.runOnUiThread(new ResumeListLoader(owner, entries, dialog, 1));
                }
                else
                {
                    owner.requireActivity().runOnUiThread(new MultiTaskTargetRunnable(8, dialog));
                }
                break;
            }

            default :
            {
                // Hide "no resume" layout:
                owner.noResumeLayout.setVisibility(View.GONE);
                AppCompatActivity screen = owner.requireActivity();
                // The new adapter and its MultiKindHolder share the same entries list.
                MultiKindHolder moveCallback = new MultiKindHolder(owner, items, 16, false);
                owner.resumeAdapter = new ResumeListAdapter(screen, items, moveCallback);
                owner.resumeRecyclerView.setAdapter(owner.resumeAdapter);
                // notifyChanged makes the freshly attached adapter bind every row from the new
                // entries.
                owner.resumeAdapter.mObservable.notifyChanged();
                // The dialog is cancelled last, so it closes only after the new list is in place.
                dialog.cancel();
            }
        }
    }
}
