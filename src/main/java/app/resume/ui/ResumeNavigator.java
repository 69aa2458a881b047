/*
 * Maps section-type codes to icons, titles and data sources, and starts the app's other screens
 * from one held Activity. The icon, title and provider lookups switch on EnumCodeMapper.ordinal of
 * the code, while openSectionList switches on the raw code 1 to 8, so the two schemes are offset
 * by one. That Activity is the only shared state. It is the context for each Intent and provider
 * and the screen that starts the next activity. startIntent applies the common flags, transition
 * and optional finish, and openActivity and outside callers such as the detail-screen listeners go
 * through it.
 */
package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.calraren.resumebuilder.R;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.google.android.gms.internal.ads.SkillDataSource;

import app.resume.helpers.ResumeHelper;

import app.resume.sections.ResumeDataSource;
import app.resume.sections.ResumeSectionProvider;

import mapping.EnumCodeMapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResumeNavigator {
    /**
     * Context for intents, assets and the database, and the screen whose startActivity, transition
     * and finish calls are used.
     */
    public final Activity activity;

    public ResumeNavigator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Switches on the ordinal from EnumCodeMapper, not on sectionType itself. Ordinal 0 and
     * unknown values get the list icon; ordinals 5 and 6 share the stars icon.
     */
    public static int getSectionIcon(int sectionType) {
        switch (EnumCodeMapper.ordinal(sectionType)) {
            case 1:
                return R.drawable.baseline_insights_24;
            case 2:
                return R.drawable.baseline_school_24;
            case 3:
                return R.drawable.baseline_person_24;
            case 4:
                return R.drawable.baseline_rocket_launch_24;
            case 5:
            case 6:
                return R.drawable.baseline_stars_24;
            case 7:
                return R.drawable.baseline_work_history_24;
            default:
                return R.drawable.baseline_list_alt_24;
        }
    }

    public static String getSectionTitle(int sectionType) {
        switch (EnumCodeMapper.ordinal(sectionType)) {
            case 1:
                return "Achievement";
            case 2:
                return "Educational Detail";
            case 3:
                return "Personal Detail";
            case 4:
                return "Project";
            case 5:
                return "Skill";
            case 6:
                return "Skill Category";
            case 7:
                return "Work Experience";
            default:
                return "Resume";
        }
    }

    /**
     * Ordinal 0 and unknown values give a ResumeHelper. Only ordinal 5 uses parentId.
     * ResumeSectionProvider kinds are the ordinal minus one for ordinals 1 to 4, then 4 for ordinal 6
     * and 5 for ordinal 7.
     */
    public ResumeDataSource createProvider(int sectionType, int resumeId, int parentId) {
        // Example: a code whose ordinal is 4 builds ResumeSectionProvider(3) tied to resumeId.
        // parentId is ignored there.
        int index = EnumCodeMapper.ordinal(sectionType);
        Activity activity = this.activity;
        switch (index) {
            case 0:
                return new ResumeHelper(activity);
            case 1: {
                // Each provider branch fills in the same three fields: the activity, the
                // AppDatabase instance and the resume it reads.
                ResumeSectionProvider source = new ResumeSectionProvider(0);
                source.activity = activity;
                source.database = AppDatabase.getInstance(activity);
                source.resumeId = resumeId;
                return source;
            }
            case 2: {
                ResumeSectionProvider source = new ResumeSectionProvider(1);
                source.activity = activity;
                activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();
                source.database = AppDatabase.getInstance(activity);
                source.resumeId = resumeId;
                return source;
            }
            case 3: {
                ResumeSectionProvider source = new ResumeSectionProvider(2);
                source.activity = activity;
                activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();
                source.database = AppDatabase.getInstance(activity);
                source.resumeId = resumeId;
                return source;
            }
            case 4: {
                ResumeSectionProvider source = new ResumeSectionProvider(3);
                source.activity = activity;
                activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();
                source.database = AppDatabase.getInstance(activity);
                source.resumeId = resumeId;
                return source;
            }
            case 5: {
                SkillDataSource skillSource = new SkillDataSource(0);
                skillSource.activity = activity;
                skillSource.database = AppDatabase.getInstance(activity);
                skillSource.resumeId = resumeId;
                // Skills are read within one category, so parentId is passed on as the category id
                // here.
                skillSource.categoryId = parentId;
                return skillSource;
            }
            case 6: {
                ResumeSectionProvider source = new ResumeSectionProvider(4);
                source.activity = activity;
                source.database = AppDatabase.getInstance(activity);
                source.resumeId = resumeId;
                return source;
            }
            case 7: {
                ResumeSectionProvider source = new ResumeSectionProvider(5);
                source.activity = activity;
                activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();
                source.database = AppDatabase.getInstance(activity);
                source.resumeId = resumeId;
                return source;
            }
            default:
                return new ResumeHelper(activity);
        }
    }

    public void openActivity(Activity screen, boolean finish) {
        // Only the class of screen is used, so a new instance of that activity type is launched;
        // the passed object itself is not shown.
        startIntent(new Intent(activity, screen.getClass()), finish);
    }

    public void openSectionList(int resumeId, int sectionType, int parentId) {
        Activity activity;
        // Unlike startIntent, this path sets no Intent flags and never finishes the current
        // screen.
        Intent intent = new Intent(activity = this.activity, ResumeSectionListActivity.class);
        intent.putExtra("resume_id", resumeId);
        String sectionName;
        // The raw code, not its ordinal, picks the name: 1 is RESUME and 8 is WORK_EXPERIENCES.
        // Any value outside 1 to 8 throws a NullPointerException before the activity starts.
        switch (sectionType) {
            case 1:
                sectionName = "RESUME";
                break;
            case 2:
                sectionName = "ACHIEVEMENTS";
                break;
            case 3:
                sectionName = "EDUCATIONAL_DETAILS";
                break;
            case 4:
                sectionName = "PERSONAL_DETAILS";
                break;
            case 5:
                sectionName = "PROJECTS";
                break;
            case 6:
                sectionName = "SKILLS";
                break;
            case 7:
                sectionName = "SKILL_CATEGORIES";
                break;
            case 8:
                sectionName = "WORK_EXPERIENCES";
                break;
            default:
                throw null;
        }
        intent.putExtra("section_type", sectionName);
        // parent_id is always put, even when it is 0, so the list screen always finds the extra.
        intent.putExtra("parent_id", parentId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
    }

    /**
     * Returns the asset's text decoded as UTF-8. On an IOException it prints the trace and returns
     * "{}", the text of an empty JSON object, instead of throwing.
     */
    public String readAsset(String fileName) {
        try {
            InputStream stream = activity.getAssets().open(fileName);
            // The buffer is sized from available() and filled with a single read call.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "{}";
        }
    }

    public void startIntent(Intent intent, boolean finish) {
        // setFlags replaces any flags already on the intent. With CLEAR_TOP and SINGLE_TOP, a
        // target already in the task has the activities above it removed and gets the intent
        // itself rather than a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Activity activity = this.activity;
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
        // Finishing after startActivity drops the current screen, so Back does not return to it.
        if (finish) {
            activity.finish();
        }
    }
}
