/*
 * Dispatches one click handler on a mode code fixed at construction. The three untyped arguments
 * are cast to different types in each branch, so callers must pass the objects that match the mode
 * they choose. Modes 0 and 1 collect the value of each selected FormField and hand that list, with
 * a dialog, to a background runnable on a new single-thread executor. Any other mode reads three
 * declaration text fields from a DeclarationActivity and saves them under resume-scoped keys only
 * when all three are non-empty. A toast reports the outcome.
 */
package app.fragment;

import android.view.View;
import android.widget.Toast;

import app.resume.ui.SectionListRunnable;
import app.settings.prefs.CompatWrapper;
import app.ui.fields.FormField;

import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.calraren.resumebuilder.resume_old.DeclarationActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Branch selector read by onClick: 0 expects ResumeListFragment, a list and a dialog; 1
     * expects ResumeSectionListActivity, a list and a dialog; any other value expects
     * DeclarationActivity, a CompatWrapper and a resume key.
     */
    public final int mode;
    public final Object arg1, arg2, arg3;

    public ActionClickListener(Object arg1, Object arg2, Object arg3, int mode)
    {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0 :
            {
                ResumeListFragment fragment = (ResumeListFragment)arg1;
                ArrayList selectedFields = (ArrayList)arg2;
                AlertDialog dialog = (AlertDialog)arg3;
                ArrayList values = new ArrayList<>();
                for (Object field : selectedFields)
                {
                    values.add(((FormField)field).getValue());
                }
                // A new executor per click runs the removal off the UI thread. Calling shutdown
                // right after execute still lets the queued task finish, and then the thread ends.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ResumeListLoader(fragment, values, dialog, 0));
                executor.shutdown();
                break;
            }

            case 1 :
            {
                ResumeSectionListActivity activity = (ResumeSectionListActivity)arg1;
                List selectedFields = (List)arg2;
                AlertDialog dialog = (AlertDialog)arg3;
                ArrayList values = new ArrayList<>();
                for (FormField field : (List<FormField>)selectedFields)
                {
                    values.add(field.getValue());
                }
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // Same flow as mode 0, but the values go to a SectionListRunnable bound to the
                // section list activity.
                executor.execute(new SectionListRunnable(activity, values, dialog, 0));
                executor.shutdown();
                break;
            }

            default :
            {
                DeclarationActivity activity = (DeclarationActivity)arg1;
                CompatWrapper preferences = (CompatWrapper)arg2;
                String resumeKey = (String)arg3;
                String declaration = activity.etDeclarationDescription.getText().toString();
                String place = activity.etDeclarationPlace.getText().toString();
                String date = activity.etDeclarationDate.getText().toString();
                // Nothing is written unless every field has text, so a partly filled form never
                // replaces any stored value.
                if (!declaration.isEmpty() && !date.isEmpty() && !place.isEmpty())
                {
                    // Keys are the resume key plus a suffix. For example, key "r1" stores
                    // "r1:declaration", "r1:declaration_place" and "r1:declaration_date".
                    preferences.putString2(resumeKey + ":declaration", declaration);
                    preferences.putString2(resumeKey + ":declaration_place", place);
                    preferences.putString2(resumeKey + ":declaration_date", date);
                    Toast.makeText(activity, "Details saved successfully.", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(activity, "Please kindly fill all the fields.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
