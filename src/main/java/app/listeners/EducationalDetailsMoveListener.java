/*
 * Handles a click that moves one educational entry of a resume by swapping it with its neighbour
 * in the list. The reordered list goes to DetailsHelper.saveSectionList under the
 * ':educational_details' suffix, then the activity finishes and restarts with its own intent.
 */
package app.listeners;

import android.view.View;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.EducationalDetailsActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class EducationalDetailsMoveListener implements View.OnClickListener {
    public final EducationalDetailsActivity activity;
    /**
     * The list is changed in place, so the caller that passed it sees the swap too.
     */
    public final ArrayList items;
    /**
     * For kind 0 this must be at least 1, and for other kinds at most items.size() - 2, or
     * Collections.swap throws IndexOutOfBoundsException.
     */
    public final int position;
    public final CompatWrapper store;
    public final int kind;

    public EducationalDetailsMoveListener(EducationalDetailsActivity activity, ArrayList items, int position, CompatWrapper store, int kind) {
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
                // Example: position 2 swaps indices 2 and 1, so the third entry becomes the
                // second.
                Collections.swap(items, position, position - 1);
                EducationalDetailsActivity educationalDetailsActivity = this.activity;
                // Saving before finish means the stored list already holds the swap when the
                // screen is built again.
                DetailsHelper.saveSectionList(new StringBuilder(), educationalDetailsActivity.resumeId, ":educational_details", this.store, items);
                educationalDetailsActivity.finish();
                educationalDetailsActivity.startActivity(educationalDetailsActivity.getIntent());
                return;
            }
            default: {
                Collections.swap(items, position, position + 1);
                EducationalDetailsActivity educationalDetailsActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), educationalDetailsActivity.resumeId, ":educational_details", this.store, items);
                educationalDetailsActivity.finish();
                educationalDetailsActivity.startActivity(educationalDetailsActivity.getIntent());
                return;
            }
        }
    }
}
