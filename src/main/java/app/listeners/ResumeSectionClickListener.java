package app.listeners;

import android.view.View;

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

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Specialized click-listener for various categories displayed on the user's registered resume-sections. The click
 * is treated as an edit request for entries of that category.
 */
public final class ResumeSectionClickListener implements View.OnClickListener {
  public final AppCompatActivity activity;
  public final ArrayList sectionItems;
  public final int position;
  /**
   * 0 activities, 1 certifications, 2 educational details, 3 hobbies, 4 interests, 5 languages, 6
   * projects, 7 publications, 8 skills. Any other value means work experience.
   */
  public final int type;

  /**
   * @param activity          The specific type of resume section to which this click-listener is
   *                          to be applied.
   * @param sectionItems      All the details entered for this section.
   * @param position          The index number of the entry to be edited in the ArrayList of entered
   *                          details.
   * @param type              Selects which kind of section {@code activity} is.
   */
  public ResumeSectionClickListener(
          final AppCompatActivity activity,
          final ArrayList sectionItems,
          final int position,
          final int type) {
    this.type = type;
    this.activity = activity;
    this.sectionItems = sectionItems;
    this.position = position;
  }

  /**
   * Based on {@link #type}, {@link #activity} is treated as a specific section page, and that page's
   * entry dialog is opened for the entry at {@link #position}.
   */
  @Override
  public final void onClick(final View view) {
    // The type must match the runtime class of activity, or the cast in that case throws
    // ClassCastException. Every branch also requires a String at position.
    switch (type) {
      case 0:
        final ActivitiesActivity activitiesActivity = (ActivitiesActivity) activity;
        // Each section receives the entry at position together with 1, the same value the
        // achievements page passes when opening an entry for editing.
        activitiesActivity.showActivityDialog((String) sectionItems.get(position), 1);
        break;
      case 1:
        final CertificationsActivity certificationsActivity = (CertificationsActivity) activity;
        certificationsActivity.showCertificationDialog((String) sectionItems.get(position), 1);
        break;
      case 2:
        final EducationalDetailsActivity educationalDetailsActivity = (EducationalDetailsActivity) activity;
        educationalDetailsActivity.showEntryDialog((String) sectionItems.get(position), 1);
        break;
      case 3:
        final HobbiesActivity hobbiesActivity = (HobbiesActivity) activity;
        hobbiesActivity.showEntryDialog((String) sectionItems.get(position), 1);
        break;
      case 4:
        final InterestsActivity interestsActivity = (InterestsActivity) activity;
        interestsActivity.showEntryDialog((String) sectionItems.get(position), 1);
        break;
      case 5:
        final LanguagesActivity languagesActivity = (LanguagesActivity) activity;
        languagesActivity.showLanguagePrompt((String) sectionItems.get(position), 1);
        break;
      case 6:
        final ProjectsActivity projectsActivity = (ProjectsActivity) activity;
        projectsActivity.showProjectDialog((String) sectionItems.get(position), 1);
        break;
      case 7:
        final PublicationsActivity publicationsActivity = (PublicationsActivity) activity;
        publicationsActivity.showPublicationDialog((String) sectionItems.get(position), 1);
        break;
      case 8:
        final SkillsActivity skillsActivity = (SkillsActivity) activity;
        skillsActivity.showSkillDialog((String) sectionItems.get(position), 1);
        break;
      // Negative values and anything above 8 also land here, so a wrong type shows up as a
      // ClassCastException on the work experience cast.
      default:
        final WorkExperienceActivity workExperienceActivity = (WorkExperienceActivity) activity;
        workExperienceActivity.showWorkExperienceDialog((String) sectionItems.get(position), 1);
    }
  }
}
