/*
 * Turns the index of a clicked template tile into a template id string and passes it to
 * ResumeTemplateActivity.selectTemplate.
 */
package app.listeners;

import android.view.View;

import com.calraren.resumebuilder.resume_old.ResumeTemplateActivity;

public final class ResumeTemplateClickListener implements View.OnClickListener {
    public final ResumeTemplateActivity activity;
    /**
     * Position of the clicked tile; the ids it maps to are not in index order.
     */
    public final int templateIndex;

    public ResumeTemplateClickListener(ResumeTemplateActivity activity, int templateIndex) {
        super();
        this.templateIndex = templateIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 0 selects "1", indices 1 to 4 select "9" to "12", indices 5 to 10 select
        // "2" to "7", and any other index, including 11 or a negative one, selects "8".
        switch (this.templateIndex) {
            case 0:
                activity.selectTemplate("1");
                return;
            case 1:
                activity.selectTemplate("9");
                return;
            case 2:
                activity.selectTemplate("10");
                return;
            case 3:
                activity.selectTemplate("11");
                return;
            case 4:
                activity.selectTemplate("12");
                return;
            case 5:
                activity.selectTemplate("2");
                return;
            case 6:
                activity.selectTemplate("3");
                return;
            case 7:
                activity.selectTemplate("4");
                return;
            case 8:
                activity.selectTemplate("5");
                return;
            case 9:
                activity.selectTemplate("6");
                return;
            case 10:
                activity.selectTemplate("7");
                return;
            default:
                activity.selectTemplate("8");
        }
    }
}
