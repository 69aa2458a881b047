/*
 * Handles a click that moves one language entry of a resume by swapping it with the entry above or
 * below. The reordered list goes to DetailsHelper.saveSectionList under the ':languages_details'
 * suffix, after which LanguagesActivity finishes and relaunches through its own intent.
 */
package app.listeners;

import android.view.View;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.LanguagesActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class LanguagesMoveListener implements View.OnClickListener {
    public final LanguagesActivity activity;
    /**
     * Mutated in place by the swap, so every holder of this list sees the new order.
     */
    public final ArrayList items;
    /**
     * Must be at least 1 for kind 0 and at most items.size() - 2 otherwise; beyond that
     * Collections.swap throws IndexOutOfBoundsException.
     */
    public final int position;
    public final CompatWrapper store;
    public final int kind;

    public LanguagesMoveListener(LanguagesActivity activity, ArrayList items, int position, CompatWrapper store, int kind) {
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
                LanguagesActivity languagesActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), languagesActivity.resumeId, ":languages_details", this.store, items);
                languagesActivity.finish();
                languagesActivity.startActivity(languagesActivity.getIntent());
                return;
            }
            default: {
                // Example: position 3 in a five-entry list swaps indices 3 and 4, making it the
                // last entry.
                Collections.swap(items, position, position + 1);
                LanguagesActivity languagesActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), languagesActivity.resumeId, ":languages_details", this.store, items);
                languagesActivity.finish();
                languagesActivity.startActivity(languagesActivity.getIntent());
                return;
            }
        }
    }
}
