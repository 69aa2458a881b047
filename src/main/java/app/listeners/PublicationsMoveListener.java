/*
 * Handles a click that moves one publication entry of a resume up or down by swapping it with the
 * adjacent entry. The reordered list goes to DetailsHelper.saveSectionList under the
 * ':publications_details' suffix before PublicationsActivity finishes and reopens from its current
 * intent.
 */
package app.listeners;

import android.view.View;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.PublicationsActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class PublicationsMoveListener implements View.OnClickListener {
    public final PublicationsActivity activity;
    /**
     * Edited in place by Collections.swap, so the list owned by the caller reflects the move.
     */
    public final ArrayList items;
    /**
     * For kind 0 it must be at least 1; for other kinds it must be at most items.size() - 2, or
     * the swap throws IndexOutOfBoundsException.
     */
    public final int position;
    public final CompatWrapper store;
    public final int kind;

    public PublicationsMoveListener(PublicationsActivity activity, ArrayList items, int position, CompatWrapper store, int kind) {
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
                PublicationsActivity publicationsActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), publicationsActivity.resumeId, ":publications_details", this.store, items);
                publicationsActivity.finish();
                publicationsActivity.startActivity(publicationsActivity.getIntent());
                return;
            }
            default: {
                // Example: in a three-entry list, position 1 swaps indices 1 and 2, so the middle
                // publication becomes the last.
                Collections.swap(items, position, position + 1);
                PublicationsActivity publicationsActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), publicationsActivity.resumeId, ":publications_details", this.store, items);
                publicationsActivity.finish();
                publicationsActivity.startActivity(publicationsActivity.getIntent());
                return;
            }
        }
    }
}
