/*
 * Handles a click that moves one skill entry of a resume by swapping it with the entry above or
 * below. The reordered list is passed to DetailsHelper.saveSectionList with the ':skills_details'
 * suffix, and SkillsActivity then finishes and starts again from its own intent.
 */
package app.listeners;

import android.view.View;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.SkillsActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class SkillsMoveListener implements View.OnClickListener {
    public final SkillsActivity activity;
    /**
     * Changed in place, so the caller's list holds the new order as well.
     */
    public final ArrayList items;
    /**
     * Kind 0 needs position at least 1, other kinds need it below items.size() - 1, or
     * Collections.swap throws IndexOutOfBoundsException.
     */
    public final int position;
    public final CompatWrapper store;
    public final int kind;

    public SkillsMoveListener(SkillsActivity activity, ArrayList items, int position, CompatWrapper store, int kind) {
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
                SkillsActivity skillsActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), skillsActivity.resumeId, ":skills_details", this.store, items);
                skillsActivity.finish();
                skillsActivity.startActivity(skillsActivity.getIntent());
                return;
            }
            default: {
                // Example: position 0 swaps indices 0 and 1, so the first skill moves to second
                // place.
                Collections.swap(items, position, position + 1);
                SkillsActivity skillsActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), skillsActivity.resumeId, ":skills_details", this.store, items);
                skillsActivity.finish();
                skillsActivity.startActivity(skillsActivity.getIntent());
                return;
            }
        }
    }
}
