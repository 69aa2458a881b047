/*
 * Handles the delete buttons and the single-field save buttons of the section screens, with one
 * mode for each section and action. A delete removes the tapped entry from the section list, saves
 * the shortened list, hides the row and relaunches the screen. A save reads one input and refuses
 * it if it is empty. Otherwise it overwrites an existing entry or appends a new timestamp key to
 * the resume's key list, then relaunches the screen and closes the dialog. The shared fields
 * change meaning with the mode, and onClick casts them to the types that mode expects.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.calraren.resumebuilder.resume_old.ActivitiesActivity;
import com.calraren.resumebuilder.resume_old.CertificationsActivity;
import com.calraren.resumebuilder.resume_old.EducationalDetailsActivity;
import com.calraren.resumebuilder.resume_old.HobbiesActivity;
import com.calraren.resumebuilder.resume_old.InterestsActivity;
import com.calraren.resumebuilder.resume_old.LanguagesActivity;
import com.calraren.resumebuilder.resume_old.ProjectsActivity;
import com.calraren.resumebuilder.resume_old.PublicationsActivity;
import com.calraren.resumebuilder.resume_old.SkillsActivity;
import com.calraren.resumebuilder.resume_old.WorkExperienceActivity;

import helpers.DetailsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.settings.prefs.CompatWrapper;

/**
 * Mode values: 0 activities delete, 1 activities save, 2 certifications delete, 3 education
 * delete, 4 hobbies delete, 5 hobbies save, 6 interests delete, 7 interests save, 8 languages
 * delete, 9 languages save, 10 projects delete, 11 publications delete, 12 skills delete, and any
 * other value work experience delete.
 */
public final class SectionClickListener implements View.OnClickListener {

    // Picks the section and whether an entry is deleted or a single-field entry is saved
    public final int mode;
    /**
     * Cast to the section's activity type, whose resumeId is part of the stored list's key.
     */
    public final AppCompatActivity activity;
    // The entry list when deleting, the input field when saving
    public final Object listOrInput;
    /**
     * In delete modes, the position to remove. In save modes, 1 means edit the entry under
     * storeOrKey and any other value means add.
     */
    public final int index;
    // The store when deleting, the entry key when editing
    public final Object storeOrKey;
    // The row view to hide when deleting, the dialog to close when saving
    public final KeyEvent.Callback viewOrDialog;

    /**
     * viewOrDialog is typed KeyEvent.Callback because both View and Dialog implement that
     * interface, so one constructor can take either a row view or a dialog.
     */
    public SectionClickListener(final AppCompatActivity activity, final Object listOrInput, final int index, final Object storeOrKey, final KeyEvent.Callback viewOrDialog, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.listOrInput = listOrInput;
        this.index = index;
        this.storeOrKey = storeOrKey;
        this.viewOrDialog = viewOrDialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                final ArrayList list = (ArrayList)this.listOrInput;
                // Removes by value: list.get finds the entry at index, then remove drops the first
                // element equal to it. An index outside the list throws before anything is saved.
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final ActivitiesActivity activity = (ActivitiesActivity)this.activity;
                // The shortened list is saved under the resume's activities section before the row
                // is hidden and the screen relaunched.
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":activities_details", store, list);
                final View row = (View)this.viewOrDialog;
                // GONE, so the row stops taking space at once, before the screen is relaunched.
                row.setVisibility(View.GONE);
                // Calling finish and then startActivity with the same intent reopens this screen
                // with its original intent.
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            case 1: {
                final ActivitiesActivity activitiesActivity = (ActivitiesActivity)this.activity;
                // Single-field save: the one input becomes a one-item list, checked with a generic
                // message rather than naming fields.
                final String text = ((EditText)this.listOrInput).getText().toString();
                // This is an exact-empty check only, so whitespace passes. On empty input nothing
                // is written and the dialog stays open.
                if (!text.equals("")) {
                    final ArrayList<String> list = new ArrayList<String>();
                    list.add(text);
                    // A 17-digit timestamp, year through milliseconds, used only in a new entry's
                    // key.
                    final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                    final CompatWrapper compatWrapper = new CompatWrapper(activitiesActivity);
                    // index serves as the edit flag here. The value 1 overwrites the list stored
                    // under the key held in storeOrKey and leaves the key list as it is.
                    if (this.index == 1) {
                        compatWrapper.putStringList((String)this.storeOrKey, list);
                    }
                    else {
                        // Add path: the new key is appended to the key list read with this
                        // resume's id and the activities suffix. That list is written back under
                        // resumeId plus the suffix, and the entry is then stored under its own
                        // key.
                        final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), activitiesActivity.resumeId, ":activities_details", compatWrapper);
                        keys.add("activities_details:" + timestamp);
                        compatWrapper.putStringList(activitiesActivity.resumeId + ":activities_details", keys);
                        compatWrapper.putStringList("activities_details:" + timestamp, list);
                    }
                    Toast.makeText(activitiesActivity, "Activity details saved successfully.", Toast.LENGTH_SHORT).show();
                    activitiesActivity.finish();
                    // The relaunch is requested before the dialog is cancelled; the cast to
                    // AlertDialog needs a dialog to have been passed in this mode.
                    activitiesActivity.startActivity(activitiesActivity.getIntent());
                    ((AlertDialog)this.viewOrDialog).cancel();
                }
                else {
                    // Shown instead of saving; nothing is relaunched.
                    Toast.makeText(activitiesActivity, "Please fill all the fields.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Certifications delete: the same steps as mode 0, with the certifications suffix.
            case 2: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final CertificationsActivity activity = (CertificationsActivity)this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":certifications_details", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            // Education delete, saved under the educational_details suffix.
            case 3: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final EducationalDetailsActivity activity = (EducationalDetailsActivity)this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":educational_details", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            // Hobbies delete, saved under the hobbies_details suffix.
            case 4: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final HobbiesActivity activity = (HobbiesActivity)this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":hobbies_details", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            // Hobbies save: the same flow as the activities save, with hobbies_details keys and a
            // hobby message.
            case 5: {
                final HobbiesActivity hobbiesActivity = (HobbiesActivity)this.activity;
                final String text = ((EditText)this.listOrInput).getText().toString();
                if (!text.equals("")) {
                    final ArrayList<String> list = new ArrayList<String>();
                    list.add(text);
                    final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                    final CompatWrapper compatWrapper = new CompatWrapper(hobbiesActivity);
                    // The value 1 overwrites the existing hobby entry; any other value appends a
                    // new one.
                    if (this.index == 1) {
                        compatWrapper.putStringList((String)this.storeOrKey, list);
                    }
                    else {
                        final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), hobbiesActivity.resumeId, ":hobbies_details", compatWrapper);
                        keys.add("hobbies_details:" + timestamp);
                        compatWrapper.putStringList(hobbiesActivity.resumeId + ":hobbies_details", keys);
                        compatWrapper.putStringList("hobbies_details:" + timestamp, list);
                    }
                    Toast.makeText(hobbiesActivity, "Hobby details saved successfully.", Toast.LENGTH_SHORT).show();
                    hobbiesActivity.finish();
                    hobbiesActivity.startActivity(hobbiesActivity.getIntent());
                    ((AlertDialog)this.viewOrDialog).cancel();
                }
                else {
                    Toast.makeText(hobbiesActivity, "Please fill all the fields.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Interests delete, saved under interests_details.
            case 6: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final InterestsActivity activity = (InterestsActivity)this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":interests_details", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            // Interests save: the same flow, with interests_details keys.
            case 7: {
                final InterestsActivity interestsActivity = (InterestsActivity)this.activity;
                final String text = ((EditText)this.listOrInput).getText().toString();
                if (!text.equals("")) {
                    final ArrayList<String> list = new ArrayList<String>();
                    list.add(text);
                    final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                    final CompatWrapper compatWrapper = new CompatWrapper(interestsActivity);
                    if (this.index == 1) {
                        compatWrapper.putStringList((String)this.storeOrKey, list);
                    }
                    else {
                        final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), interestsActivity.resumeId, ":interests_details", compatWrapper);
                        keys.add("interests_details:" + timestamp);
                        compatWrapper.putStringList(interestsActivity.resumeId + ":interests_details", keys);
                        compatWrapper.putStringList("interests_details:" + timestamp, list);
                    }
                    Toast.makeText(interestsActivity, "Interest details saved successfully.", Toast.LENGTH_SHORT).show();
                    interestsActivity.finish();
                    interestsActivity.startActivity(interestsActivity.getIntent());
                    ((AlertDialog)this.viewOrDialog).cancel();
                }
                else {
                    Toast.makeText(interestsActivity, "Please fill all the fields.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Languages delete, saved under languages_details.
            case 8: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final LanguagesActivity activity = (LanguagesActivity)this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":languages_details", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            // Languages save, the last of the four save modes, which are 1, 5, 7 and 9.
            case 9: {
                final LanguagesActivity languagesActivity = (LanguagesActivity)this.activity;
                final String text = ((EditText)this.listOrInput).getText().toString();
                if (!text.equals("")) {
                    final ArrayList<String> list = new ArrayList<String>();
                    list.add(text);
                    final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                    final CompatWrapper compatWrapper = new CompatWrapper(languagesActivity);
                    if (this.index == 1) {
                        compatWrapper.putStringList((String)this.storeOrKey, list);
                    }
                    else {
                        final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), languagesActivity.resumeId, ":languages_details", compatWrapper);
                        keys.add("languages_details:" + timestamp);
                        compatWrapper.putStringList(languagesActivity.resumeId + ":languages_details", keys);
                        compatWrapper.putStringList("languages_details:" + timestamp, list);
                    }
                    Toast.makeText(languagesActivity, "Language details saved successfully.", Toast.LENGTH_SHORT).show();
                    languagesActivity.finish();
                    languagesActivity.startActivity(languagesActivity.getIntent());
                    ((AlertDialog)this.viewOrDialog).cancel();
                }
                else {
                    Toast.makeText(languagesActivity, "Please fill all the fields.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Projects delete. Projects have no save mode here; their entries are saved by the
            // four-field SaveDetailsClickListener.
            case 10: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final ProjectsActivity activity = (ProjectsActivity)this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":projects_details", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            // Publications delete, saved under publications_details.
            case 11: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final PublicationsActivity activity = (PublicationsActivity)this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":publications_details", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            // Skills delete, saved under skills_details; this listener has no skills save mode.
            case 12: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final SkillsActivity activity = (SkillsActivity)this.activity;
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":skills_details", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            }
            // Any mode not listed, including negative values and values above 12, deletes from
            // work experience and casts activity to WorkExperienceActivity.
            default: {
                final ArrayList list = (ArrayList)this.listOrInput;
                list.remove(list.get(this.index));
                final CompatWrapper store = (CompatWrapper)this.storeOrKey;
                final WorkExperienceActivity activity = (WorkExperienceActivity)this.activity;
                // Work experience uses the :work_experience suffix, without the _details ending of
                // the other sections.
                DetailsHelper.saveSectionList(new StringBuilder(), activity.resumeId, ":work_experience", store, list);
                final View row = (View)this.viewOrDialog;
                row.setVisibility(View.GONE);
                activity.finish();
                // As in every delete mode, the relaunch comes after the shortened list has been
                // saved.
                activity.startActivity(activity.getIntent());
                break;
            }
        }
    }
}
