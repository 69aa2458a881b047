/*
 * Turns each template button's action number into a call to ResumeTemplateActivity.selectTemplate.
 * Actions 2 to 8 pass their number minus one, for example action 5 selects 4. Action 0 selects 9
 * and action 1 selects 10. Every other action, including negative ones, selects 8.
 */
package app.resume.ui;

import android.view.View;

import com.calraren.resumebuilder.resume.ResumeTemplateActivity;

public final class TemplateClickListener implements View.OnClickListener {
    public final int action;
    public final ResumeTemplateActivity activity;

    public TemplateClickListener(ResumeTemplateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.selectTemplate(9);
                return;
            case 1:
                activity.selectTemplate(10);
                return;
            case 2:
                activity.selectTemplate(1);
                return;
            case 3:
                activity.selectTemplate(2);
                return;
            case 4:
                activity.selectTemplate(3);
                return;
            case 5:
                activity.selectTemplate(4);
                return;
            case 6:
                activity.selectTemplate(5);
                return;
            case 7:
                activity.selectTemplate(6);
                return;
            case 8:
                activity.selectTemplate(7);
                return;
            default:
                activity.selectTemplate(8);
                return;
        }
    }
}
