/*
 * Handles three kinds of prompt clicks. Kind 0 opens an edit dialog for one resume section and
 * fills it with form fields from the adapter's data source. Kind 1 saves an objective text, and
 * any other kind saves personal details. Both save kinds read EditText views from the host
 * activity, write them into a CompatWrapper under keys built from the resume id and a suffix, and
 * show a toast. The static showPrompt builds and shows the dialog that kind 0 uses.
 */
package app.resume.list;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;
import dialogs.DialogKeyListener;
import app.calraren.resumebuilder.R;

import app.resume.ui.ResumeNavigator;

import app.settings.prefs.CompatWrapper;

import app.ui.fields.DialogCancelListener;
import app.ui.fields.FormField;

import com.calraren.resumebuilder.custom_views.CustomButton;
import com.calraren.resumebuilder.custom_views.CustomHeader;
import com.calraren.resumebuilder.resume_old.ObjectiveActivity;
import com.calraren.resumebuilder.resume_old.PersonalDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContextCompat;

public final class PromptClickListener implements View.OnClickListener {

    /**
     * These three Object fields change meaning with kind: for 0 they are the adapter, the
     * ResumeItem and its ResumeViewHolder; for 1 they are the ObjectiveActivity, the CompatWrapper
     * store and the resume id string; otherwise they are the PersonalDetailsActivity, the store
     * and the id.
     */
    public final Object argument;
    public final Object host;
    public final Object target;
    public final int kind;

    public PromptClickListener(Object host, Object target, Object argument, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ResumeListAdapter owner = (ResumeListAdapter)host;
                ResumeNavigator navigator = owner.sectionNavigator;
                ResumeItem item = (ResumeItem)target;
                int id = item.id;
                ResumeViewHolder holder = (ResumeViewHolder)argument;
                RecyclerView recyclerView;
                RecyclerView.Adapter adapter;
                // Keeps the index from getAdapterPositionInRecyclerView only when holder.mBindingAdapter is
                // the recycler view's current adapter. Any failed check leaves NO_POSITION.
                int adapterPosition = RecyclerView.NO_POSITION;
                if (holder.mBindingAdapter != null && (recyclerView = holder.mOwnerRecyclerView) != null && (adapter = recyclerView.getAdapter()) != null && (adapterPosition = holder.mOwnerRecyclerView.getAdapterPositionInRecyclerView(holder)) != RecyclerView.NO_POSITION && holder.mBindingAdapter != adapter) {
                    adapterPosition = RecyclerView.NO_POSITION;
                }
                int sectionType = item.viewType;
                // getClass() only forces a null check on sectionNavigator; the title and icon
                // lookups are static, and both are keyed by the item's viewType.
                navigator.getClass();
                String title = ResumeNavigator.getSectionTitle(sectionType);
                int iconSectionType = item.viewType;
                navigator.getClass();
                int icon = ResumeNavigator.getSectionIcon(iconSectionType);
                Context context = owner.context;
                // A null root means the layout root's own layout params are ignored here; the
                // dialog becomes the parent later.
                View promptView = LayoutInflater.from(context).inflate(R.layout.prompt_add_details, (ViewGroup)null);
                CustomHeader header = promptView.findViewById(R.id.prompt_header);
                CustomButton yesButton = promptView.findViewById(R.id.prompt_button_yes);
                CustomButton noButton = promptView.findViewById(R.id.prompt_button_no);
                ViewGroup container = promptView.findViewById(R.id.prompt_linearlayout_container);
                header.setText(title);
                header.setIcon(ContextCompat.getDrawable(context, icon));
                yesButton.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.baseline_edit_document_24));
                yesButton.setText("Update");
                // Holds one FormField per stored entry for this id, added to the container in list
                // order; the same list goes to the confirm listener, which reads the edited values
                // back from it.
                ArrayList fields = owner.dataSource.getEntriesFor(id);
                Iterator iterator = fields.iterator();
                while (iterator.hasNext()) {
                    container.addView(((FormField)iterator.next()).getView());
                }
                // The dialog is created and shown before the button listeners are set, because
                // both listeners need this dialog instance.
                AlertDialog dialog = showPrompt(context, promptView);
                // Kind 1 of PromptConfirmClickListener saves the edited values. It does not
                // delete.
                yesButton.setOnClickListener(new PromptConfirmClickListener(owner, fields, id, adapterPosition, dialog));
                noButton.setOnClickListener(new DialogCancelListener(dialog, 4));
                return;
            }
            case 1: {
                ObjectiveActivity activity = (ObjectiveActivity)host;
                String text = activity.objectiveEdit.getText().toString();
                // An empty objective only shows a toast and nothing is written; whitespace-only
                // text is not empty and is stored as entered.
                if (!text.equals("")) {
                    CompatWrapper prefs = ((CompatWrapper)target);
                    // The key is the resume id followed by ":objective", so id "5" gives
                    // "5:objective".
                    prefs.putString2((String)argument + ":objective", text);
                    Toast.makeText(activity, "Details saved successfully.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Please enter the objective.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                String id = (String)argument;
                CompatWrapper prefs = ((CompatWrapper)target);
                PersonalDetailsActivity activity = (PersonalDetailsActivity)host;
                String name = activity.nameEdit.getText().toString();
                String email = activity.emailEdit.getText().toString();
                String phone = activity.phoneEdit.getText().toString();
                String address = activity.addressEdit.getText().toString();
                // Only the name is required; email, phone and address are written even when empty,
                // each under the id plus its suffix, such as "5:email".
                if (!name.equals("")) {
                    prefs.putString2(id + ":name", name);
                    prefs.putString2(id + ":email", email);
                    prefs.putString2(id + ":phone", phone);
                    prefs.putString2(id + ":address", address);
                    Toast.makeText(activity, "Details saved successfully.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Please enter the name.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shows promptView in a non-cancelable dialog and returns it. Kind 0 above, the home screen's
     * create prompt (handlers.IndexedRunnable) and the section lists' add prompt (l_2) use it.
     */
    public static AlertDialog showPrompt(Context context, View promptView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertController.AlertParams params = builder.P;
        params.mView = promptView;
        // The dialog is not cancelable, so the back key and touches outside do not dismiss it; the
        // DialogKeyListener set below still receives key events.
        params.mCancelable = false;
        AlertDialog dialog = builder.create();
        // The window resizes when the keyboard opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((InsetDrawable)dialog.getWindow().getDecorView().getBackground()).setAlpha(0);
        dialog.setOnKeyListener(new DialogKeyListener(dialog));
        dialog.show();
        return dialog;
    }
}
