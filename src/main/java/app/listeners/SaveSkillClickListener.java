/*
 * Saves a skill name and level from a dialog when the save button is clicked. It either overwrites
 * an existing entry or adds a new one to the resume's skills list, then restarts SkillsActivity
 * and dismisses the dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.SkillsActivity;

import helpers.DetailsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class SaveSkillClickListener implements View.OnClickListener {
    public final SkillsActivity activity;
    public final EditText nameInput;
    public final Spinner levelSpinner;
    /**
     * 1 means edit the entry stored under key; any other value adds a new entry, and key is not
     * read.
     */
    public final int mode;
    public final String key;
    public final AlertDialog dialog;

    public SaveSkillClickListener(SkillsActivity activity, EditText nameInput, Spinner levelSpinner, int mode, String key, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.levelSpinner = levelSpinner;
        this.mode = mode;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String name = nameInput.getText().toString();
        String level = levelSpinner.getSelectedItem().toString();
        // Returning here leaves the dialog open and stores nothing.
        if (name.equals("") || level.equals("")) {
            Toast.makeText(activity, "Please fill the Skill Name and Skill level fields.", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList entry = new ArrayList<>();
        entry.add(name);
        entry.add(level);

        // The millisecond stamp becomes part of the new entry's key, "skills_details:" followed by
        // 17 digits.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        CompatWrapper store = new CompatWrapper(activity);
        // mode 1 overwrites the entry stored under key, otherwise a new entry is appended to the resume's list
        if (mode == 1) {
            // The key list is left alone, so the edited skill keeps its position.
            store.putStringList(key, entry);
        } else {
            // The new key goes to the end of the loaded list, so a new skill shows last. The list
            // is written back under resumeId + ":skills_details" before the entry itself is
            // stored.
            ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), activity.resumeId, ":skills_details", store);
            keys.add("skills_details:" + timestamp);
            store.putStringList(activity.resumeId + ":skills_details", keys);
            store.putStringList("skills_details:" + timestamp, entry);
        }
        Toast.makeText(activity, "Skill details saved successfully.", Toast.LENGTH_SHORT).show();
        activity.finish();
        activity.startActivity(activity.getIntent());
        dialog.cancel();
    }
}
