package handlers;

import android.widget.CompoundButton;

import com.calraren.resumebuilder.resume.ViewResumeActivity;

/**
 * Check-box listener of the resume preview. Kind 1: the "load sample data" box stores its state
 * under "load_dummy_resume_data" and shows the page again with (or without) the sample resume.
 */
public final class CheckedStateHandler implements CompoundButton.OnCheckedChangeListener {
    public final ViewResumeActivity activity;
    public final int kind;

    public CheckedStateHandler(ViewResumeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind != 1) {
            return;
        }
        ViewResumeActivity activity = this.activity;
        activity.prefsHelper.putBoolean2("load_dummy_resume_data", isChecked);
        activity.loadDummyData = isChecked;
        activity.resumeHtml = activity.resumeLoader.buildHtml(isChecked);
        activity.resumeWebView.loadDataWithBaseURL(null, activity.resumeHtml, "text/html", "UTF-8", null);
        activity.printWebView.loadDataWithBaseURL(null, activity.resumeHtml, "text/html", "UTF-8", null);
    }
}
