/*
 * Handles a click that moves one work-experience entry of a resume by swapping it with its upper
 * or lower neighbour. The result goes to DetailsHelper.saveSectionList under the
 * ':work_experience' suffix, which, unlike the other sections, has no '_details' ending.
 * WorkExperienceActivity then finishes and relaunches through its own intent.
 */
package app.listeners;

import android.view.View;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.WorkExperienceActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class WorkExperienceMoveListener implements View.OnClickListener {
    public final WorkExperienceActivity activity;
    /**
     * The same list object the caller holds; the swap edits it directly.
     */
    public final ArrayList items;
    /**
     * With kind 0 it must be 1 or more, otherwise at most items.size() - 2; beyond that
     * Collections.swap throws IndexOutOfBoundsException.
     */
    public final int position;
    public final CompatWrapper store;
    public final int kind;

    public WorkExperienceMoveListener(WorkExperienceActivity activity, ArrayList items, int position, CompatWrapper store, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.store = store;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 moves the entry up, any other kind moves it down; the screen is reopened to show the new order
        switch (this.kind) {
            case 0: {
                Collections.swap(items, position, position - 1);
                WorkExperienceActivity workExperienceActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), workExperienceActivity.resumeId, ":work_experience", this.store, items);
                workExperienceActivity.finish();
                workExperienceActivity.startActivity(workExperienceActivity.getIntent());
                return;
            }
            default: {
                // Example: position 2 in a four-entry list swaps indices 2 and 3, making this job
                // the last entry.
                Collections.swap(items, position, position + 1);
                WorkExperienceActivity workExperienceActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), workExperienceActivity.resumeId, ":work_experience", this.store, items);
                workExperienceActivity.finish();
                workExperienceActivity.startActivity(workExperienceActivity.getIntent());
                return;
            }
        }
    }
}
