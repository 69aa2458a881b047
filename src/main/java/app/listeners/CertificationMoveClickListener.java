/*
 * Moves one certification entry a step up or down in the resume's certification list, then saves
 * the reordered list and relaunches the screen. The given list is swapped in place, so the
 * caller's list shows the new order too.
 */
package app.listeners;

import android.view.View;

import com.calraren.resumebuilder.resume_old.CertificationsActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

import app.settings.prefs.CompatWrapper;

public final class CertificationMoveClickListener implements View.OnClickListener {

    // 0 moves the certification entry up, anything else moves it down
    public final int mode;
    public final CertificationsActivity activity;
    public final ArrayList items;
    /**
     * Index of the tapped entry; the swap needs this index and its neighbour to lie inside items.
     */
    public final int position;
    public final CompatWrapper store;

    public CertificationMoveClickListener(final CertificationsActivity activity, final ArrayList items, final int position, final CompatWrapper store, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.store = store;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                // Needs position of at least 1. With position 0, Collections.swap throws and nothing is
                // stored.
                Collections.swap(this.items, this.position, this.position - 1);
                final CertificationsActivity activity = this.activity;
                // Writes the list under the activity's resumeId with the certifications suffix, so
                // the new order is stored before the screen closes.
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":certifications_details", this.store, this.items);
                activity.finish();
                // Calling finish and then startActivity with the same intent reopens this screen,
                // which lays its rows out again.
                activity.startActivity(this.activity.getIntent());
                break;
            }
            default: {
                // Needs position + 1 to be below the list size, so the last entry cannot move down.
                Collections.swap(this.items, this.position, this.position + 1);
                final CertificationsActivity activity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":certifications_details", this.store, this.items);
                activity.finish();
                activity.startActivity(this.activity.getIntent());
                break;
            }
        }
    }
}
