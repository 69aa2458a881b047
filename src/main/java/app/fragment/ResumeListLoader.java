package app.fragment;

import android.view.View;

import androidx.activity.n_2;
import androidx.emoji2.text.q_2;

import app.resume.list.ResumeListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * Mode 0 runs off the UI thread and reposts itself as mode 1 on the UI thread. Mode 1 touches
 * views, so it must only run there.
 */
public final class ResumeListLoader implements Runnable
{
    public final ResumeListFragment owner;
    public final ArrayList sectionItems;
    public final AlertDialog callback;
    public final int mode;

    public ResumeListLoader(ResumeListFragment owner, ArrayList sectionItems, AlertDialog callback, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.sectionItems = sectionItems;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0 :
            {
                // When removeAll returns false, entries are not reloaded and the callback goes to
                // a separate UI-thread runnable instead.
                if (owner.templateManager.removeAll(sectionItems))
                {
                    // Fresh entries replace the list that was passed in, so the UI shows what the
                    // manager holds after removal.
                    ArrayList entries = owner.templateManager.getEntries();
                    AppCompatActivity screen = owner.requireActivity();
                    screen.runOnUiThread(new ResumeListLoader(owner, entries, callback, 1));
                }
                else
                {
                    owner.requireActivity().runOnUiThread(new n_2(8, callback));
                }
                break;
            }

            default :
            {
                // Hide "no resume" layout:
                owner.noResumeLayout.setVisibility(View.GONE);
                AppCompatActivity screen = owner.requireActivity();
                q_2 queryHelper = new q_2(owner, sectionItems, 16, false);
                owner.resumeAdapter = new ResumeListAdapter(screen, sectionItems, queryHelper);
                owner.resumeRecyclerView.setAdapter(owner.resumeAdapter);
                owner.resumeAdapter.observer.notifyChanged();
                callback.cancel();
            }
        }
    }
}
