package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.slider.MultiTaskRunnable;

import com.calraren.resumebuilder.resume_old.PublishedActivity;

/**
 * The Unpublish button of PublishedActivity: shows the loader and the progress dialog, then asks
 * the website to take the resume down (MultiTaskRunnable 15, which updates the screen).
 */
public final class UnpublishListener implements View.OnClickListener {
    public final PublishedActivity activity;

    public UnpublishListener(PublishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loader.setVisibility(View.VISIBLE);
        activity.progressDialog.show();
        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(15, this));
    }
}
