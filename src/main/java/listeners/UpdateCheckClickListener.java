package listeners;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;

import app.resume.ui.WebViewPrintAdapter;

import com.calraren.resumebuilder.custom_views.CustomButton;
import com.calraren.resumebuilder.extras_section.settings.AppSettingsActivity;
import com.calraren.resumebuilder.resume.ViewResumeActivity;

/**
 * Click listener of several screens; the kind says which.
 * 0: a CustomButton's container passes the click on to its inner button.
 * 2: the app-settings "check for updates" box stores its state (settings_general_appupdate).
 * 3: the resume preview's download button prints the page, through the system print dialog
 * (which also saves it as a PDF), as a job named after the resume.
 */
public final class UpdateCheckClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public UpdateCheckClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CustomButton customButton = (CustomButton) target;
                if (customButton.button != null) {
                    customButton.button.performClick();
                }
                return;
            case 2:
                ((AppSettingsActivity) target).onCheckboxClicked(view);
                return;
            case 3:
                printResume((ViewResumeActivity) target);
                return;
            default:
                return;
        }
    }

    private static void printResume(ViewResumeActivity activity) {
        String jobName = activity.cachedHtml;
        if (jobName == null || jobName.trim().isEmpty()) {
            jobName = "Resume";
        }
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        printManager.print(jobName, new WebViewPrintAdapter(activity.printWebView, jobName),
                new PrintAttributes.Builder().build());
    }
}
