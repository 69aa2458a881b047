/*
 * Loads the resume shown on the details screen and shows its name in two steps. Any action other
 * than 0 reads the record through resumeDao and stores it on the activity, then posts action 0 to
 * the UI thread. Action 0 puts the stored resume's name into personNameView, so it relies on the
 * load having run first.
 */
package app.resume.ui;

import com.calraren.resumebuilder.resume.ViewResumeDetailsActivity;

public final class ViewDetailsRunnable implements Runnable {
    public final int action;
    public final ViewResumeDetailsActivity activity;

    public ViewDetailsRunnable(ViewResumeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Must run on the UI thread since it changes a view, and resume must already be
                // set or this fails.
                activity.personNameView.setText(activity.resume.name);
                return;
            default:
                ViewResumeDetailsActivity detailsActivity = this.activity;
                // findById runs on whichever thread calls run(). resume is set before posting,
                // so action 0 reads the loaded value.
                detailsActivity.resume = detailsActivity.resumeDao.findById(detailsActivity.resumeId);
                detailsActivity.runOnUiThread(new ViewDetailsRunnable(detailsActivity, 0));
                return;
        }
    }
}
