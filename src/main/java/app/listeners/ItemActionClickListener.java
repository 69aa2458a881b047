/*
 * Handles three kinds of tap: moving an activity entry up or down within a resume, and asking for
 * confirmation before a resume section is deleted from the resume list. The first constructor
 * serves the two move modes. The second fixes mode at 2 and leads to the confirm dialog. The
 * fields are typed Object because each mode stores different objects in them, and onClick casts
 * them back to the types its mode expects.
 */
package app.listeners;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.calraren.resumebuilder.R;

import com.calraren.resumebuilder.resume_old.ActivitiesActivity;

import helpers.DetailsHelper;

import dialogs.DialogKeyListener;

import app.ui.fields.DialogCancelListener;

import java.util.ArrayList;
import java.util.Collections;

import app.settings.prefs.CompatWrapper;

import app.resume.list.DeleteItemClickListener;
import app.resume.list.ResumeItem;
import app.resume.list.ResumeListAdapter;
import app.resume.list.ResumeViewHolder;

public final class ItemActionClickListener implements View.OnClickListener {

    // 0 moves an activity entry up, 1 moves it down, 2 asks before deleting a section
    public final int mode;
    /**
     * An ActivitiesActivity in modes 0 and 1, a ResumeListAdapter in mode 2; a mismatched cast
     * throws ClassCastException.
     */
    public final Object owner;
    /**
     * The activity entry list to swap in modes 0 and 1, or the ResumeItem being deleted in mode 2.
     */
    public final Object listOrItem;
    public final int position;
    /**
     * The CompatWrapper to save through in modes 0 and 1, or the tapped ResumeViewHolder in mode
     * 2.
     */
    public final Object store;

    public ItemActionClickListener(final ActivitiesActivity activity, final ArrayList list, final int position, final CompatWrapper store, final int mode) {
        this.mode = mode;
        this.owner = activity;
        this.listOrItem = list;
        this.position = position;
        this.store = store;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                // Needs position of at least 1. With position 0, Collections.swap throws
                // IndexOutOfBoundsException before anything is stored. The swapped list is then
                // saved whole and the screen relaunched.
                Collections.swap((ArrayList)this.listOrItem, this.position, this.position - 1);
                final CompatWrapper compatWrapper = (CompatWrapper)this.store;
                final ActivitiesActivity activitiesActivity = (ActivitiesActivity)this.owner;
                DetailsHelper.saveSectionList(new StringBuilder(), activitiesActivity.resumeId, ":activities_details", compatWrapper, (ArrayList)this.listOrItem);
                activitiesActivity.finish();
                activitiesActivity.startActivity(activitiesActivity.getIntent());
                break;
            }
            case 1: {
                // Needs position + 1 to be below the list size, so the last entry cannot move down.
                Collections.swap((ArrayList)this.listOrItem, this.position, this.position + 1);
                final CompatWrapper compatWrapper = (CompatWrapper)this.store;
                final ActivitiesActivity activitiesActivity = (ActivitiesActivity)this.owner;
                DetailsHelper.saveSectionList(new StringBuilder(), activitiesActivity.resumeId, ":activities_details", compatWrapper, (ArrayList)this.listOrItem);
                activitiesActivity.finish();
                activitiesActivity.startActivity(activitiesActivity.getIntent());
                break;
            }
            default: {
                // Mode 2, and any value other than 0 or 1, lands here. The item's id and viewType
                // are read now and passed to the delete listener as the item and section ids.
                final ResumeListAdapter resumeListAdapter = (ResumeListAdapter)this.owner;
                final ResumeItem item = (ResumeItem)this.listOrItem;
                final int itemId = item.id;
                final int sectionId = item.viewType;
                final ResumeViewHolder resumeViewHolder = (ResumeViewHolder)this.store;
                final Context context = resumeListAdapter.context;
                final View dialogView = LayoutInflater.from(context).inflate(R.layout.prompt_confirm_delete, null);
                final TextView textView = (TextView)dialogView.findViewById(R.id.prompt_textview_description);
                final Button yesButton = (Button)dialogView.findViewById(R.id.prompt_button_yes);
                final Button noButton = (Button)dialogView.findViewById(R.id.prompt_button_no);
                final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                // Sets the builder's parameters directly: the inflated prompt becomes the whole
                // dialog body, and the back key may cancel the dialog.
                dialogBuilder.P.mView = dialogView;
                dialogBuilder.P.mCancelable = true;
                final AlertDialog dialog = dialogBuilder.create();
                // The window resizes when the keyboard opens.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                ((InsetDrawable)dialog.getWindow().getDecorView().getBackground()).setAlpha(0);
                dialog.setOnKeyListener(new DialogKeyListener(dialog));
                // The text and button listeners belong to the inflated view, so they can still be
                // set after show.
                dialog.show();
                textView.setText(context.getString(R.string.string_delete_section));
                // Yes hands the deletion to DeleteItemClickListener, passing the adapter, both
                // ids, the holder, the adapter position and this dialog.
                yesButton.setOnClickListener(new DeleteItemClickListener(resumeListAdapter, itemId, sectionId, resumeViewHolder, position, dialog));
                noButton.setOnClickListener(new DialogCancelListener(dialog, 5));
                break;
            }
        }
    }

    /**
     * Used from the resume list. Mode is fixed at 2, so onClick takes the default branch and only
     * shows the delete prompt.
     */
    public ItemActionClickListener(final ResumeListAdapter owner, final ResumeItem item, final ResumeViewHolder store, final int position) {
        mode = 2;
        this.owner = owner;
        this.listOrItem = item;
        this.store = store;
        this.position = position;
    }
}
