/*
 * Saves a four-field entry for one of five resume sections from an add or edit dialog. On a click
 * it reads the four inputs and rejects the entry if either of the first two is empty. Otherwise it
 * stores the four strings as one list. A new entry gets a timestamp key appended to the resume's
 * key list for that section, while an edited entry overwrites its existing key. The screen is then
 * relaunched and the dialog closed. Mode 0 is certifications, 1 education, 2 projects, 3
 * publications, and anything else work experience.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.calraren.resumebuilder.resume_old.CertificationsActivity;
import com.calraren.resumebuilder.resume_old.EducationalDetailsActivity;
import com.calraren.resumebuilder.resume_old.ProjectsActivity;
import com.calraren.resumebuilder.resume_old.PublicationsActivity;
import com.calraren.resumebuilder.resume_old.WorkExperienceActivity;

import helpers.DetailsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.settings.prefs.CompatWrapper;

public final class SaveDetailsClickListener implements View.OnClickListener {

    // Picks the section whose four-field entry is saved
    public final int mode;
    /**
     * Cast to the chosen section's activity type in onClick, so mode and activity must match or a
     * ClassCastException follows.
     */
    public final AppCompatActivity activity;
    /**
     * The first two inputs are required; the third and fourth may be empty and are then stored as
     * empty strings.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    // 1 overwrites the existing entry stored under entryKey
    public final int editMode;
    /**
     * Key of the entry being edited, read only when editMode is 1; in add mode a fresh key is made
     * instead.
     */
    public final String entryKey;
    /**
     * The add or edit dialog. It is cancelled only after a successful save, so a failed check
     * leaves it open for correction.
     */
    public final AlertDialog dialog;

    public SaveDetailsClickListener(final AppCompatActivity activity, final EditText firstInput, final EditText secondInput, final EditText thirdInput, final EditText fourthInput, final int editMode, final String entryKey, final AlertDialog dialog, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.editMode = editMode;
        this.entryKey = entryKey;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                final CertificationsActivity certificationsActivity = (CertificationsActivity)this.activity;
                final String first = this.firstInput.getText().toString();
                final String second = this.secondInput.getText().toString();
                final String third = this.thirdInput.getText().toString();
                final String fourth = this.fourthInput.getText().toString();
                // Only the first two fields are checked, and only for exact emptiness, so text
                // made only of spaces passes.
                if (first.equals("") || second.equals("")) {
                    Toast.makeText(certificationsActivity, "Please fill the Certification Name and Certification Description fields.", Toast.LENGTH_SHORT).show();
                    // Returns before anything is stored, before the screen is relaunched and
                    // before the dialog is closed.
                    return;
                }
                // Position fixes meaning: indexes 0 to 3 hold the first to fourth inputs, so
                // anything reading the entry must use the same positions.
                final ArrayList<String> list = new ArrayList<String>();
                list.add(first);
                list.add(second);
                list.add(third);
                list.add(fourth);
                // The current time as 17 digits: four for the year, then two each for month, day,
                // hour, minute and second, then three for milliseconds. It becomes part of a new
                // entry's key.
                final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                // One CompatWrapper over this activity serves every write below.
                final CompatWrapper compatWrapper = new CompatWrapper(certificationsActivity);
                // editMode 1 means edit; any other value, 0 included, adds a new entry.
                if (this.editMode == 1) {
                    // Edit path: only the entry's own list is replaced. The section's key list is
                    // left unchanged, so the entry keeps its place.
                    compatWrapper.putStringList(this.entryKey, list);
                }
                else {
                    // Add path: loads the keys already listed for this resume's certifications,
                    // using the same resumeId and suffix as the key-list write below.
                    final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), certificationsActivity.resumeId, ":certifications_details", compatWrapper);
                    // The new key goes at the end, so a new entry shows last. The key holds no
                    // resume id and is reached only through this resume's key list.
                    keys.add("certifications_details:" + timestamp);
                    // The extended key list is written back whole, replacing the stored one.
                    compatWrapper.putStringList(certificationsActivity.resumeId + ":certifications_details", keys);
                    // Written after the key list, through the same CompatWrapper.
                    compatWrapper.putStringList("certifications_details:" + timestamp, list);
                }
                Toast.makeText(certificationsActivity, "Certification details saved successfully.", Toast.LENGTH_SHORT).show();
                // Calling finish and then startActivity with the same intent relaunches this same
                // screen.
                certificationsActivity.finish();
                certificationsActivity.startActivity(certificationsActivity.getIntent());
                // The dialog is cancelled last, after the relaunch has been requested.
                this.dialog.cancel();
                break;
            }
            // Education follows the same steps as certifications, with Course and School as the
            // required fields.
            case 1: {
                final EducationalDetailsActivity educationalDetailsActivity = (EducationalDetailsActivity)this.activity;
                final String first = this.firstInput.getText().toString();
                final String second = this.secondInput.getText().toString();
                final String third = this.thirdInput.getText().toString();
                final String fourth = this.fourthInput.getText().toString();
                if (first.equals("") || second.equals("")) {
                    Toast.makeText(educationalDetailsActivity, "Please fill the Course and School fields.", Toast.LENGTH_SHORT).show();
                    return;
                }
                final ArrayList<String> list = new ArrayList<String>();
                list.add(first);
                list.add(second);
                list.add(third);
                list.add(fourth);
                final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                final CompatWrapper compatWrapper = new CompatWrapper(educationalDetailsActivity);
                if (this.editMode == 1) {
                    compatWrapper.putStringList(this.entryKey, list);
                }
                else {
                    // Keys are read from this resume's educational_details list, and new entry
                    // keys start with educational_details: followed by the timestamp.
                    final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), educationalDetailsActivity.resumeId, ":educational_details", compatWrapper);
                    keys.add("educational_details:" + timestamp);
                    compatWrapper.putStringList(educationalDetailsActivity.resumeId + ":educational_details", keys);
                    compatWrapper.putStringList("educational_details:" + timestamp, list);
                }
                Toast.makeText(educationalDetailsActivity, "Educational details saved successfully.", Toast.LENGTH_SHORT).show();
                educationalDetailsActivity.finish();
                educationalDetailsActivity.startActivity(educationalDetailsActivity.getIntent());
                this.dialog.cancel();
                break;
            }
            // Projects follow the same steps, with project name and description required and keys
            // under projects_details.
            case 2: {
                final ProjectsActivity projectsActivity = (ProjectsActivity)this.activity;
                final String first = this.firstInput.getText().toString();
                final String second = this.secondInput.getText().toString();
                final String third = this.thirdInput.getText().toString();
                final String fourth = this.fourthInput.getText().toString();
                if (first.equals("") || second.equals("")) {
                    Toast.makeText(projectsActivity, "Please fill the Project Name and Project Description fields.", Toast.LENGTH_SHORT).show();
                    return;
                }
                final ArrayList<String> list = new ArrayList<String>();
                list.add(first);
                list.add(second);
                list.add(third);
                list.add(fourth);
                final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                final CompatWrapper compatWrapper = new CompatWrapper(projectsActivity);
                if (this.editMode == 1) {
                    compatWrapper.putStringList(this.entryKey, list);
                }
                else {
                    final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), projectsActivity.resumeId, ":projects_details", compatWrapper);
                    keys.add("projects_details:" + timestamp);
                    compatWrapper.putStringList(projectsActivity.resumeId + ":projects_details", keys);
                    compatWrapper.putStringList("projects_details:" + timestamp, list);
                }
                Toast.makeText(projectsActivity, "Project details saved successfully.", Toast.LENGTH_SHORT).show();
                projectsActivity.finish();
                projectsActivity.startActivity(projectsActivity.getIntent());
                this.dialog.cancel();
                break;
            }
            // Publications follow the same steps, with publication name and description required
            // and keys under publications_details.
            case 3: {
                final PublicationsActivity publicationsActivity = (PublicationsActivity)this.activity;
                final String first = this.firstInput.getText().toString();
                final String second = this.secondInput.getText().toString();
                final String third = this.thirdInput.getText().toString();
                final String fourth = this.fourthInput.getText().toString();
                if (first.equals("") || second.equals("")) {
                    Toast.makeText(publicationsActivity, "Please fill the Publication Name and Publication Description fields.", Toast.LENGTH_SHORT).show();
                    return;
                }
                final ArrayList<String> list = new ArrayList<String>();
                list.add(first);
                list.add(second);
                list.add(third);
                list.add(fourth);
                final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                final CompatWrapper compatWrapper = new CompatWrapper(publicationsActivity);
                if (this.editMode == 1) {
                    compatWrapper.putStringList(this.entryKey, list);
                }
                else {
                    final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), publicationsActivity.resumeId, ":publications_details", compatWrapper);
                    keys.add("publications_details:" + timestamp);
                    compatWrapper.putStringList(publicationsActivity.resumeId + ":publications_details", keys);
                    compatWrapper.putStringList("publications_details:" + timestamp, list);
                }
                Toast.makeText(publicationsActivity, "Publication details saved successfully.", Toast.LENGTH_SHORT).show();
                publicationsActivity.finish();
                publicationsActivity.startActivity(publicationsActivity.getIntent());
                this.dialog.cancel();
                break;
            }
            // Any mode other than 0 to 3 lands here as work experience, so an unexpected mode also
            // casts activity to WorkExperienceActivity.
            default: {
                final WorkExperienceActivity workExperienceActivity = (WorkExperienceActivity)this.activity;
                final String first = this.firstInput.getText().toString();
                final String second = this.secondInput.getText().toString();
                final String third = this.thirdInput.getText().toString();
                final String fourth = this.fourthInput.getText().toString();
                if (first.equals("") || second.equals("")) {
                    Toast.makeText(workExperienceActivity, "Please fill the Job Title and Organization fields.", Toast.LENGTH_SHORT).show();
                    return;
                }
                final ArrayList<String> list = new ArrayList<String>();
                list.add(first);
                list.add(second);
                list.add(third);
                list.add(fourth);
                final String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                final CompatWrapper compatWrapper = new CompatWrapper(workExperienceActivity);
                if (this.editMode == 1) {
                    compatWrapper.putStringList(this.entryKey, list);
                }
                else {
                    // This section's suffix is :work_experience, without the _details ending the
                    // other four sections use. Its entry keys are work_experience: plus the
                    // timestamp.
                    final ArrayList keys = DetailsHelper.loadSectionList(new StringBuilder(), workExperienceActivity.resumeId, ":work_experience", compatWrapper);
                    keys.add("work_experience:" + timestamp);
                    compatWrapper.putStringList(workExperienceActivity.resumeId + ":work_experience", keys);
                    compatWrapper.putStringList("work_experience:" + timestamp, list);
                }
                Toast.makeText(workExperienceActivity, "Work Experiences Saved Successfully.", Toast.LENGTH_SHORT).show();
                workExperienceActivity.finish();
                workExperienceActivity.startActivity(workExperienceActivity.getIntent());
                this.dialog.cancel();
                break;
            }
        }
    }
}
