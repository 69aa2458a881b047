/*
 * Routes a click on WebViewActivity: kind 0 calls the static WebViewActivity.handleAction with the
 * activity, and any other kind calls publishResume with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.calraren.resumebuilder.resume_old.WebViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final int kind;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebViewActivity.handleAction(this.activity);
                return;
            default:
                this.activity.publishResume(view);
        }
    }
}
