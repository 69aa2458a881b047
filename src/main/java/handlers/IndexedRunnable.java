package handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.google.android.material.datepicker.l_2;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

/**
 * UI-thread step after a background count. Kind 1 follows the home screen's "create resume"
 * button (MultiTaskTargetRunnable kind 9 counted the resumes): a user without a subscription who already has a resume
 * is sent to the paywall; everyone else gets the prompt with the resume list's fields (the resume
 * name), whose Yes button creates the resume (ActionClickListener kind 0).
 */
public final class IndexedRunnable implements Runnable {
    public final l_2 listener;
    public final int count;
    public final int kind;

    public IndexedRunnable(l_2 listener, int count, int kind) {
        this.listener = listener;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        ResumeListFragment fragment = (ResumeListFragment) listener.o;
        // Only the first resume is free.
        if (!fragment.subscribedFlag.equals("1") && count >= 1) {
            fragment.resumeAdapter.onPaywallClick();
            return;
        }
        android.content.Context context = fragment.requireActivity();
        View promptView = LayoutInflater.from(context).inflate(R.layout.prompt_add_details, (ViewGroup) null);
        CustomHeader header = (CustomHeader) promptView.findViewById(R.id.prompt_header);
        CustomButton yesButton = (CustomButton) promptView.findViewById(R.id.prompt_button_yes);
        CustomButton noButton = (CustomButton) promptView.findViewById(R.id.prompt_button_no);
        ViewGroup container = (LinearLayout) promptView.findViewById(R.id.prompt_linearlayout_container);
        // Section code 1 is RESUME.
        header.setText(ResumeNavigator.getSectionTitle(1));
        header.setIcon(ContextCompat.getDrawable(context, ResumeNavigator.getSectionIcon(1)));
        yesButton.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.baseline_edit_document_24));
        yesButton.setText("Create");
        ArrayList fields = fragment.resumeSource.getRecords();
        for (Object field : fields) {
            container.addView(((FormField) field).getView());
        }
        AlertDialog dialog = PromptClickListener.showPrompt(context, promptView);
        yesButton.setOnClickListener(new ActionClickListener(fragment, fields, dialog, 0));
        noButton.setOnClickListener(new DialogCancelListener(dialog, 9));
    }
}
