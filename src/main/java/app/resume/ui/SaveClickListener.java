/*
 * Handles save buttons in two modes chosen by action. Mode 0 saves the values of a section-details
 * form in the background. Any other action writes a settings screen's spinner choices to
 * preferences. The activity and target are cast to the types each mode needs, so they must match
 * the action given at construction, or onClick throws a ClassCastException.
 */
package app.resume.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.MultiTaskPairRunnable;

import com.calraren.resumebuilder.resume.ResumeSectionDetailsActivity;
import com.calraren.resumebuilder.resume_old.SettingsActivity;

import app.ui.fields.FormField;

import app.settings.prefs.CompatWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SaveClickListener implements View.OnClickListener {
    /**
     * 0 selects the form save; any other value selects the settings save.
     */
    public final int action;
    public final Activity activity;
    /**
     * A List of FormField for action 0, a CompatWrapper otherwise.
     */
    public final Object target;

    public SaveClickListener(Activity activity, Object target, int action) {
        this.action = action;
        this.activity = activity;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Collect the current field values and save them in the background.
                ArrayList list = new ArrayList<>();
                for (FormField field : (List<FormField>) this.target) {
                    list.add(field.getValue());
                }
                // shutdown lets the queued save run to its end but refuses new tasks, so the
                // thread exits once the save is done.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new MultiTaskPairRunnable(5, this, list));
                executor.shutdown();
                ((ResumeSectionDetailsActivity) this.activity).compatHelper.show("Details saved successfully.", 2);
                return;
            }
            default: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                int colorOnePosition = settings.colorOneSpinner.getSelectedItemPosition();
                CompatWrapper prefs = (CompatWrapper) this.target;
                // Keys are the screen's keyPrefix plus a suffix; with prefix "r3" the first key is
                // "r3:color_one". The spinner's selected position is stored, not the chosen value.
                prefs.putInt2(settings.keyPrefix + ":color_one", colorOnePosition);
                int colorTwoPosition = settings.colorTwoSpinner.getSelectedItemPosition();
                prefs.putInt2(settings.keyPrefix + ":color_two", colorTwoPosition);
                int fontFamilyPosition = settings.fontFamilySpinner.getSelectedItemPosition();
                prefs.putInt2(settings.keyPrefix + ":font_family", fontFamilyPosition);
                Toast.makeText(settings, "Settings has been saved successfully.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
