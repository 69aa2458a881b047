/*
 * Routes each button on the resume details screen to the screen it opens for the current resumeId.
 * Action 0 opens template choice, action 1 the personal details form, and actions 2 to 6 a section
 * list. Any other action opens the finished resume view. Screens built here go through
 * ResumeNavigator.startIntent without finishing, so the details screen stays behind them. The
 * section lists use openSectionList instead, which sets no extra Intent flags.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import com.calraren.resumebuilder.resume.ResumeSectionDetailsActivity;
import com.calraren.resumebuilder.resume.ResumeTemplateActivity;
import com.calraren.resumebuilder.resume.ViewResumeActivity;
import com.calraren.resumebuilder.resume.ViewResumeDetailsActivity;

public final class ViewDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ViewResumeDetailsActivity activity;

    public ViewDetailsClickListener(ViewResumeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // resumeId is read at click time, not at construction, so a later change on the activity
        // is picked up.
        switch (this.action) {
            case 0: {
                ViewResumeDetailsActivity detailsActivity = this.activity;
                ResumeNavigator navHelper = detailsActivity.navHelper;
                int resumeId = detailsActivity.resumeId;
                Intent intent = new Intent(navHelper.activity, ResumeTemplateActivity.class);
                intent.putExtra("resume_id", resumeId);
                navHelper.startIntent(intent, false);
                return;
            }
            case 1: {
                ViewResumeDetailsActivity detailsActivity = this.activity;
                ResumeNavigator navHelper = detailsActivity.navHelper;
                int resumeId = detailsActivity.resumeId;
                Intent intent = new Intent(navHelper.activity, ResumeSectionDetailsActivity.class);
                intent.putExtra("resume_id", resumeId);
                // The section type is passed as a name, matching the names openSectionList puts in
                // the same extra.
                intent.putExtra("section_type", "PERSONAL_DETAILS");
                navHelper.startIntent(intent, false);
                return;
            }
            case 2: {
                ViewResumeDetailsActivity detailsActivity = this.activity;
                // Raw code 3 opens the EDUCATIONAL_DETAILS list. Parent id 0 is passed because
                // these sections need none.
                detailsActivity.navHelper.openSectionList(detailsActivity.resumeId, 3, 0);
                return;
            }
            case 3: {
                ViewResumeDetailsActivity detailsActivity = this.activity;
                // Code 8 is WORK_EXPERIENCES.
                detailsActivity.navHelper.openSectionList(detailsActivity.resumeId, 8, 0);
                return;
            }
            case 4: {
                ViewResumeDetailsActivity detailsActivity = this.activity;
                // Code 5 is PROJECTS.
                detailsActivity.navHelper.openSectionList(detailsActivity.resumeId, 5, 0);
                return;
            }
            case 5: {
                ViewResumeDetailsActivity detailsActivity = this.activity;
                // Code 7 is SKILL_CATEGORIES.
                detailsActivity.navHelper.openSectionList(detailsActivity.resumeId, 7, 0);
                return;
            }
            case 6: {
                ViewResumeDetailsActivity detailsActivity = this.activity;
                // Code 2 is ACHIEVEMENTS.
                detailsActivity.navHelper.openSectionList(detailsActivity.resumeId, 2, 0);
                return;
            }
            default: {
                ViewResumeDetailsActivity detailsActivity = this.activity;
                ResumeNavigator navHelper = detailsActivity.navHelper;
                int resumeId = detailsActivity.resumeId;
                Intent intent = new Intent(navHelper.activity, ViewResumeActivity.class);
                intent.putExtra("resume_id", resumeId);
                navHelper.startIntent(intent, false);
                return;
            }
        }
    }
}
