/*
 * Handles a click that moves one project entry of a resume by swapping it with its neighbour. The
 * swapped list is saved through DetailsHelper.saveSectionList with the ':projects_details' suffix,
 * and ProjectsActivity then finishes and restarts through its own intent.
 */
package app.listeners;

import android.view.View;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.ProjectsActivity;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class ProjectsMoveListener implements View.OnClickListener {
    public final ProjectsActivity activity;
    /**
     * The caller's list object; the swap changes it directly.
     */
    public final ArrayList items;
    /**
     * Kind 0 requires position 1 or more, other kinds require position below items.size() - 1;
     * outside that Collections.swap throws IndexOutOfBoundsException.
     */
    public final int position;
    public final CompatWrapper store;
    public final int kind;

    public ProjectsMoveListener(ProjectsActivity activity, ArrayList items, int position, CompatWrapper store, int kind) {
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
                // Example: position 1 swaps indices 1 and 0, making this project the first.
                Collections.swap(items, position, position - 1);
                ProjectsActivity projectsActivity = this.activity;
                // The save comes before finish so the reopened screen can rely on the stored
                // order.
                DetailsHelper.saveSectionList(new StringBuilder(), projectsActivity.resumeId, ":projects_details", this.store, items);
                projectsActivity.finish();
                projectsActivity.startActivity(projectsActivity.getIntent());
                return;
            }
            default: {
                Collections.swap(items, position, position + 1);
                ProjectsActivity projectsActivity = this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), projectsActivity.resumeId, ":projects_details", this.store, items);
                projectsActivity.finish();
                projectsActivity.startActivity(projectsActivity.getIntent());
                return;
            }
        }
    }
}
