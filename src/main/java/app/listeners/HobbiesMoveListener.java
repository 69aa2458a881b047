/*
 * Handles a click that moves one hobby entry of a resume up or down by swapping it with the
 * adjacent entry. The swapped list is handed to DetailsHelper.saveSectionList with the
 * ':hobbies_details' suffix before HobbiesActivity restarts itself from its current intent.
 */
package app.listeners;

import android.view.View;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.HobbiesActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class HobbiesMoveListener implements View.OnClickListener {
    public final HobbiesActivity activity;
    /**
     * Shared with the caller; the swap below edits this same list object.
     */
    public final ArrayList items;
    /**
     * Kind 0 needs a position of 1 or more, other kinds a position below items.size() - 1, or the
     * swap throws IndexOutOfBoundsException.
     */
    public final int position;
    public final CompatWrapper store;
    public final int kind;

    public HobbiesMoveListener(HobbiesActivity activity, ArrayList items, int position, CompatWrapper store, int kind) {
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
                HobbiesActivity hobbiesActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), hobbiesActivity.resumeId, ":hobbies_details", this.store, items);
                hobbiesActivity.finish();
                hobbiesActivity.startActivity(hobbiesActivity.getIntent());
                return;
            }
            default: {
                // Example: position 0 swaps indices 0 and 1, moving the first hobby to second
                // place.
                Collections.swap(items, position, position + 1);
                HobbiesActivity hobbiesActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), hobbiesActivity.resumeId, ":hobbies_details", this.store, items);
                hobbiesActivity.finish();
                hobbiesActivity.startActivity(hobbiesActivity.getIntent());
                return;
            }
        }
    }
}
