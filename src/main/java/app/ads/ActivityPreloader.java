/*
 * Forces the app's screen classes to load once the mobile ads SDK reports that it has finished
 * initializing. Each instance is bound to one index. The initialization callback calls preload,
 * which reads one constant from the class chosen by that index and discards it. Indexes 0 to 6
 * pick the about, settings and resume package classes, and 7 to 25 pick classes from the
 * resume_old package; any other index reads nothing. Instances share no state, so covering several
 * classes takes one listener per index.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.calraren.resumebuilder.extras_section.about.AboutAppActivity;
import com.calraren.resumebuilder.extras_section.settings.AppSettingsActivity;
import com.calraren.resumebuilder.resume.ResumeSectionDetailsActivity;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.calraren.resumebuilder.resume.ResumeTemplateActivity;
import com.calraren.resumebuilder.resume.ViewResumeActivity;
import com.calraren.resumebuilder.resume.ViewResumeDetailsActivity;
import com.calraren.resumebuilder.resume_old.AchievementsActivity;
import com.calraren.resumebuilder.resume_old.ActivitiesActivity;
import com.calraren.resumebuilder.resume_old.CertificationsActivity;
import com.calraren.resumebuilder.resume_old.DeclarationActivity;
import com.calraren.resumebuilder.resume_old.EducationalDetailsActivity;
import com.calraren.resumebuilder.resume_old.HobbiesActivity;
import com.calraren.resumebuilder.resume_old.InterestsActivity;
import com.calraren.resumebuilder.resume_old.LanguagesActivity;
import com.calraren.resumebuilder.resume_old.ObjectiveActivity;
import com.calraren.resumebuilder.resume_old.PersonalDetailsActivity;
import com.calraren.resumebuilder.resume_old.ProfilePhotoActivity;
import com.calraren.resumebuilder.resume_old.ProjectsActivity;
import com.calraren.resumebuilder.resume_old.PublicationsActivity;
import com.calraren.resumebuilder.resume_old.PublishedActivity;
import com.calraren.resumebuilder.resume_old.SettingsActivity;
import com.calraren.resumebuilder.resume_old.SignatureActivity;
import com.calraren.resumebuilder.resume_old.SkillsActivity;
import com.calraren.resumebuilder.resume_old.WebViewActivity;
import com.calraren.resumebuilder.resume_old.WorkExperienceActivity;

/**
 * The initialization callback ties the preload to the end of SDK startup rather than to the moment
 * the listener is built.
 */
public final class ActivityPreloader implements OnInitializationCompleteListener {

    /**
     * The index is fixed at construction, so a given instance always preloads the same class.
     */
    public final int index;

    public ActivityPreloader(int index) {
        this.index = index;
    }

    private void prepare() {
    }

    /** Called by MobileAds once the ads SDK is initialized. */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Delegating to the public preload means the switch can also be run directly, without
        // waiting for the SDK.
        preload();
    }

    // Reads a static field of the selected activity class, which loads that class
    public void preload() {
        // Each case copies the field into a block-scoped local that nothing reads, and the braces
        // let every case reuse the name value. Indexes below 0 or above 25 match no case and
        // return with no effect.
        switch (index) {
            // Cases 0 and 1 read DEFAULT_VALUE from the about and settings screens, while 2 to 6
            // read DEFAULT_INT from the resume package classes, listed alphabetically.
            case 0: {
                int value = AboutAppActivity.DEFAULT_VALUE;
                break;
            }
            case 1: {
                int value = AppSettingsActivity.DEFAULT_VALUE;
                break;
            }
            case 2: {
                int value = ResumeSectionDetailsActivity.DEFAULT_INT;
                break;
            }
            case 3: {
                int value = ResumeSectionListActivity.DEFAULT_INT;
                break;
            }
            case 4: {
                int value = ResumeTemplateActivity.DEFAULT_INT;
                break;
            }
            case 5: {
                int value = ViewResumeActivity.DEFAULT_INT;
                break;
            }
            case 6: {
                int value = ViewResumeDetailsActivity.DEFAULT_INT;
                break;
            }

            // OLD INCLUDING ACTIVITY

            case 7: {
                // This case and the ones after it, up to 25, read from the resume_old classes in
                // alphabetical order of class name.
                int value = AchievementsActivity.DEFAULT_VALUE;
                break;
            }
            case 8: {
                int value = ActivitiesActivity.DEFAULT_VALUE;
                break;
            }
            case 9: {
                int value = CertificationsActivity.DEFAULT_VALUE;
                break;
            }
            case 10: {
                int value = DeclarationActivity.DEFAULT_VALUE;
                break;
            }
            case 11: {
                int value = EducationalDetailsActivity.DEFAULT_VALUE;
                break;
            }
            case 12: {
                int value = HobbiesActivity.DEFAULT_VALUE;
                break;
            }
            case 13: {
                int value = InterestsActivity.DEFAULT_VALUE;
                break;
            }
            case 14: {
                int value = LanguagesActivity.DEFAULT_VALUE;
                break;
            }
            case 15: {
                // Two of the older classes expose the constant as defaultValue instead of
                // DEFAULT_VALUE, so these two cases name it differently.
                int value = ObjectiveActivity.defaultValue;
                break;
            }
            case 16: {
                int value = PersonalDetailsActivity.defaultValue;
                break;
            }
            case 17: {
                int value = ProfilePhotoActivity.DEFAULT_VALUE;
                break;
            }
            case 18: {
                int value = ProjectsActivity.DEFAULT_VALUE;
                break;
            }
            case 19: {
                int value = PublicationsActivity.DEFAULT_VALUE;
                break;
            }
            case 20: {
                int value = PublishedActivity.DEFAULT_VALUE;
                break;
            }
            case 21: {
                int value = SettingsActivity.DEFAULT_VALUE;
                break;
            }
            case 22: {
                int value = SignatureActivity.DEFAULT_VALUE;
                break;
            }
            case 23: {
                int value = SkillsActivity.DEFAULT_VALUE;
                break;
            }
            case 24: {
                int value = WebViewActivity.DEFAULT_VALUE;
                break;
            }
            case 25: {
                int value = WorkExperienceActivity.DEFAULT_VALUE;
                break;
            }
        }
    }
}
