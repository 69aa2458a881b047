package com.google.android.material.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.MultiTaskTargetRunnable;
import androidx.appcompat.app.AlertDialog;

import app.calraren.resumebuilder.R;
import app.fragment.ActionClickListener;
import app.fragment.ResumeListFragment;
import app.resume.list.PromptClickListener;
import app.resume.ui.ResumeNavigator;
import app.ui.fields.DialogCancelListener;
import app.ui.fields.FormField;

import com.calraren.resumebuilder.custom_views.CustomButton;
import com.calraren.resumebuilder.custom_views.CustomHeader;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.calraren.resumebuilder.resume_old.ActivitiesActivity;
import com.calraren.resumebuilder.resume_old.CertificationsActivity;
import com.calraren.resumebuilder.resume_old.EducationalDetailsActivity;
import com.calraren.resumebuilder.resume_old.HobbiesActivity;
import com.calraren.resumebuilder.resume_old.InterestsActivity;
import com.calraren.resumebuilder.resume_old.LanguagesActivity;
import com.calraren.resumebuilder.resume_old.ProjectsActivity;
import com.calraren.resumebuilder.resume_old.PublicationsActivity;
import com.calraren.resumebuilder.resume_old.SkillsActivity;
import com.calraren.resumebuilder.resume_old.WorkExperienceActivity;

import java.util.ArrayList;

/**
 * The app's "add" button clicks, merged into one listener chosen by kind; o is the screen (or
 * fragment) that owns the button.
 * <ul>
 * <li>3: the resume list's "create resume" button. Counts the resumes on the fragment's executor
 * (MultiTaskTargetRunnable kind 9), which then opens the create prompt on the UI thread.</li>
 * <li>6: the section list's "add" button. Opens the prompt with the section's empty form; its
 * yes button adds the entry (ActionClickListener kind 1).</li>
 * <li>7 to 16: the add button of each older section screen. Opens that screen's empty prompt
 * (mode 0; the key is only read in edit mode).</li>
 * </ul>
 */
public final class l_2 implements View.OnClickListener {

    public final int n;
    public final Object o;

    public l_2(int kind, Object target) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void onClick(View view) {
        switch (n) {
            case 3: {
                ResumeListFragment fragment = (ResumeListFragment) o;
                // The count runs behind the fragment's pending loads and swaps on its single
                // worker thread.
                fragment.executor.execute(new MultiTaskTargetRunnable(9, this));
                return;
            }
            case 6:
                showAddPrompt((ResumeSectionListActivity) o);
                return;
            case 7:
                ((ActivitiesActivity) o).showActivityDialog("", 0);
                return;
            case 8:
                ((CertificationsActivity) o).showCertificationDialog("", 0);
                return;
            case 9:
                ((EducationalDetailsActivity) o).showEntryDialog("", 0);
                return;
            case 10:
                ((HobbiesActivity) o).showEntryDialog("", 0);
                return;
            case 11:
                ((InterestsActivity) o).showEntryDialog("", 0);
                return;
            case 12:
                ((LanguagesActivity) o).showLanguagePrompt("", 0);
                return;
            case 13:
                ((ProjectsActivity) o).showProjectDialog("", 0);
                return;
            case 14:
                ((PublicationsActivity) o).showPublicationDialog("", 0);
                return;
            case 15:
                ((SkillsActivity) o).showSkillDialog("", 0);
                return;
            case 16:
                ((WorkExperienceActivity) o).showWorkExperienceDialog("", 0);
                return;
            default:
                return;
        }
    }

    /**
     * Builds the add prompt of a section list the way the edit prompt is built (PromptClickListener
     * kind 0), but with the section's blank form.
     */
    private static void showAddPrompt(ResumeSectionListActivity activity) {
        int sectionType = activity.sectionType;
        String title = ResumeNavigator.getSectionTitle(sectionType);
        int icon = ResumeNavigator.getSectionIcon(sectionType);
        Context context = activity;
        View promptView = LayoutInflater.from(context).inflate(R.layout.prompt_add_details, (ViewGroup) null);
        CustomHeader header = (CustomHeader) promptView.findViewById(R.id.prompt_header);
        CustomButton yesButton = (CustomButton) promptView.findViewById(R.id.prompt_button_yes);
        CustomButton noButton = (CustomButton) promptView.findViewById(R.id.prompt_button_no);
        ViewGroup container = (LinearLayout) promptView.findViewById(R.id.prompt_linearlayout_container);
        header.setText(title);
        header.setIcon(context.getDrawable(icon));
        // The same field objects fill the dialog and go to the yes handler, which reads the values
        // typed into them.
        ArrayList fields = activity.listHelper.getRecords();
        for (Object field : fields) {
            container.addView(((FormField) field).getView());
        }
        // Only the yes and no buttons close the prompt.
        AlertDialog dialog = PromptClickListener.showPrompt(context, promptView);
        yesButton.setOnClickListener(new ActionClickListener(activity, fields, dialog, 1));
        noButton.setOnClickListener(new DialogCancelListener(dialog, 6));
    }
}
