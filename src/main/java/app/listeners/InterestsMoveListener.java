/*
 * Handles a click that moves one interest entry of a resume by swapping it with its upper or lower
 * neighbour. The result is passed to DetailsHelper.saveSectionList with the ':interests_details'
 * suffix, and InterestsActivity then finishes and starts again from the intent it was opened with.
 */
package app.listeners;

import android.view.View;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.InterestsActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class InterestsMoveListener implements View.OnClickListener {
    public final InterestsActivity activity;
    /**
     * The same list the caller holds; Collections.swap changes it in place.
     */
    public final ArrayList items;
    /**
     * With kind 0, position 0 would ask for index -1, and with other kinds the last position would
     * ask for items.size(); both throw IndexOutOfBoundsException.
     */
    public final int position;
    public final CompatWrapper store;
    public final int kind;

    public InterestsMoveListener(InterestsActivity activity, ArrayList items, int position, CompatWrapper store, int kind) {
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
                InterestsActivity interestsActivity = this.activity;
                // The store write happens before finish, so the restarted screen follows the saved
                // order.
                DetailsHelper.saveSectionList(new StringBuilder(), interestsActivity.resumeId, ":interests_details", this.store, items);
                interestsActivity.finish();
                interestsActivity.startActivity(interestsActivity.getIntent());
                return;
            }
            default: {
                Collections.swap(items, position, position + 1);
                InterestsActivity interestsActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), interestsActivity.resumeId, ":interests_details", this.store, items);
                interestsActivity.finish();
                interestsActivity.startActivity(interestsActivity.getIntent());
                return;
            }
        }
    }
}
