/*
 * Copies one resume saved in key-value storage under a key prefix into the Room database, as a new
 * resume row plus its child rows. Mode 0 writes nothing itself. It passes a mode-1 copy of this
 * task, wrapped in a DelegatingRunnable, to runInTransaction. Any other mode reads the prefix's
 * keys and inserts, in order, the resume, personal details, achievements, education, projects, one
 * skill category with its skills, and work experience, each through a blocking DAO call. The
 * resume's generated id links every later row, and list sections use a list of keys whose values
 * are each one entry's field list.
 */
package resume.persist;

import backup.RestoreSource;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import app.database.dao.AchievementDao;
import app.database.dao.AchievementWriteTask;
import app.database.dao.EducationDao;
import app.database.dao.EducationWriteTask;
import app.database.dao.ResumeTableDao;
import app.database.dao.PersonalInfoDao;
import app.database.dao.PersonalInfoWriteTask;
import app.database.dao.ProjectDao;
import app.database.dao.ProjectWriteTask;
import app.database.dao.SkillTableDao;
import app.database.dao.SkillCategoryTableDao;
import app.database.dao.WorkExperienceTableDao;
import data.SkillEntityWriteTask;
import app.database.dao.SkillCategoryWriteTask;
import app.database.dao.WorkWriteTask;
import dao.ResumeWriteTask;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.database.entity.Achievement;
import app.database.entity.Education;
import app.database.entity.PersonalDetails;
import app.database.entity.Project;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import app.database.entity.SkillEntity;
import app.database.entity.WorkExperience;

import app.settings.prefs.CompatWrapper;

import tasks.DelegatingRunnable;

import androidx.room.util.DBUtil;

public final class ResumeRestoreTask implements Runnable {
    /**
     * A value of 0 selects the branch in run that hands work to runInTransaction, and every other
     * value runs the inserts directly.
     */
    public final int mode;
    /**
     * Supplies both the AppDatabase that is written to and the storage whose delegate holds the
     * saved strings.
     */
    public final RestoreSource container;
    /**
     * Starts every storage key that is read, joined as prefix + ":" + field, so prefix "r1" reads
     * "r1:email".
     */
    public final String prefix;

    public ResumeRestoreTask(RestoreSource source, String prefix, int mode) {
        this.mode = mode;
        this.container = source;
        this.prefix = prefix;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                RoomDatabase database = (AppDatabase) this.container.database;
                // The copy keeps the same source and prefix but uses mode 1, so running it takes
                // the default branch and does the inserts.
                ResumeRestoreTask copy = new ResumeRestoreTask(this.container, this.prefix, 1);
                // getClass() throws NullPointerException here if the database is null, before the
                // copy is handed on.
                database.getClass();
                database.runInTransaction(new DelegatingRunnable(5, copy));
                return;
            default:
                // One Date serves as both createdAt and lastUpdatedAt, so the two timestamps are
                // equal on a restored resume.
                Date date = new Date();
                RestoreSource source = this.container;
                CompatWrapper storage = (CompatWrapper) source.storage;
                // Saved strings are read through the storage's delegate, and both casts throw
                // ClassCastException if either object is not a CompatWrapper.
                CompatWrapper namePrefs = (CompatWrapper) storage.delegate;
                String prefix = this.prefix;
                // The resume title uses the same ":name" key as the personal name below, so both
                // hold the same stored string.
                String resumeName = namePrefs.getString2(prefix + ":name");
                ResumeEntity resumeEntity = new ResumeEntity();
                resumeEntity.name = resumeName;
                resumeEntity.createdAt = date;
                resumeEntity.lastUpdatedAt = date;
                ResumeTableDao resumeDao = ((AppDatabase) source.database).getResumeDao();
                // The inserted row id comes back as a Long and is narrowed to int. Every child row
                // below stores it as resumeId.
                int resumeId = (int) ((Long) DBUtil.performBlocking(resumeDao.database, false, true, new ResumeWriteTask(resumeDao, resumeEntity, 0))).longValue();
                // Filled in the fixed order name, email, phone, address, which the reads of
                // indices 0 to 3 below rely on.
                ArrayList personalFields = new ArrayList();
                CompatWrapper prefs = (CompatWrapper) storage.delegate;
                personalFields.add(prefs.getString2(prefix + ":name"));
                personalFields.add(prefs.getString2(prefix + ":email"));
                personalFields.add(prefs.getString2(prefix + ":phone"));
                personalFields.add(prefs.getString2(prefix + ":address"));
                PersonalDetails personalDetails = new PersonalDetails();
                personalDetails.resumeId = resumeId;
                personalDetails.name = (String) personalFields.get(0);
                personalDetails.email = (String) personalFields.get(1);
                personalDetails.phone = (String) personalFields.get(2);
                personalDetails.address = (String) personalFields.get(3);
                PersonalInfoDao personalInfoDao = ((AppDatabase) source.database).getPersonalInfoDao();
                ((Long) DBUtil.performBlocking(personalInfoDao.database, false, true, new PersonalInfoWriteTask(personalInfoDao, personalDetails, 0))).getClass();
                ArrayList achievements = new ArrayList();
                // Each element is itself a storage key whose string list holds one achievement's
                // fields. An empty key list inserts no achievements, but the resume and personal
                // details are already written.
                ArrayList achievementKeys = prefs.getStringList(prefix + ":achievements_details");
                int achievementKeyCount = achievementKeys.size();
                for (int i = 0; i < achievementKeyCount; i++) {
                    List achievementFields = prefs.getStringList((String) achievementKeys.get(i));
                    achievements.add(achievementFields);
                }
                int achievementCount = achievements.size();
                // Order numbers start at 1 and rise by one per entry, so three stored achievements
                // get 1, 2 and 3 in key-list order.
                int achievementOrder = 1;
                for (int j = 0; j < achievementCount; j++) {
                    List fields = (List) achievements.get(j);
                    AchievementDao achievementDao = ((AppDatabase) source.database).getAchievementDao();
                    // Only field 0 is used, so each achievement list needs at least one entry or
                    // get throws IndexOutOfBoundsException.
                    Achievement achievement = new Achievement((String) fields.get(0), resumeId, achievementOrder);
                    ((Long) DBUtil.performBlocking(achievementDao.database, false, true, new AchievementWriteTask(achievementDao, achievement, 0))).getClass();
                    achievementOrder++;
                }
                ArrayList educations = new ArrayList();
                ArrayList educationKeys = prefs.getStringList(prefix + ":educational_details");
                int educationKeyCount = educationKeys.size();
                for (int i = 0; i < educationKeyCount; i++) {
                    List educationFields = prefs.getStringList((String) educationKeys.get(i));
                    educations.add(educationFields);
                }
                int educationCount = educations.size();
                int educationOrder = 1;
                for (int j = 0; j < educationCount; j++) {
                    List fields = (List) educations.get(j);
                    Education education = new Education();
                    education.resumeId = resumeId;
                    // Each education entry needs at least three fields: course, university and
                    // grade.
                    education.course = (String) fields.get(0);
                    education.university = (String) fields.get(1);
                    education.grade = (String) fields.get(2);
                    // Uses the same 1-based numbering as achievements, counted separately for this
                    // section.
                    education.order = educationOrder;
                    EducationDao educationDao = ((AppDatabase) source.database).getEducationDao();
                    ((Long) DBUtil.performBlocking(educationDao.database, false, true, new EducationWriteTask(educationDao, education, 0))).getClass();
                    educationOrder++;
                }
                ArrayList projects = new ArrayList();
                ArrayList projectKeys = prefs.getStringList(prefix + ":projects_details");
                int projectKeyCount = projectKeys.size();
                for (int i = 0; i < projectKeyCount; i++) {
                    List projectFields = prefs.getStringList((String) projectKeys.get(i));
                    projects.add(projectFields);
                }
                int projectCount = projects.size();
                int projectOrder = 1;
                for (int j = 0; j < projectCount; j++) {
                    List fields = (List) projects.get(j);
                    Project project = new Project();
                    project.resumeId = resumeId;
                    // Project entries hold name, description, duration and link.
                    project.projectName = (String) fields.get(0);
                    // Field 2, the duration, is not read for projects.
                    project.description = (String) fields.get(1);
                    // Index 3 is read, so each project list needs at least four entries.
                    project.link = (String) fields.get(3);
                    project.order = projectOrder;
                    ProjectDao projectDao = ((AppDatabase) source.database).getProjectDao();
                    ((Long) DBUtil.performBlocking(projectDao.database, false, true, new ProjectWriteTask(projectDao, project, 0))).getClass();
                    projectOrder++;
                }
                SkillCategoryEntity skillCategoryEntity = new SkillCategoryEntity();
                skillCategoryEntity.resumeId = resumeId;
                // All restored skills go into this single category, which has a fixed name and
                // order 1.
                skillCategoryEntity.skillCategoryName = "My Skills";
                skillCategoryEntity.order = 1;
                SkillCategoryTableDao skillCategoryDao = ((AppDatabase) source.database).getSkillCategoryDao();
                // The generated category id, narrowed to int, becomes the skillCategoryId of every
                // skill below. The category is inserted even when there are no skills.
                int categoryId = ((Long) DBUtil.performBlocking(skillCategoryDao.database, false, true, new SkillCategoryWriteTask(skillCategoryDao, skillCategoryEntity, 0))).intValue();
                ArrayList skills = new ArrayList();
                ArrayList skillKeys = prefs.getStringList(prefix + ":skills_details");
                int skillKeyCount = skillKeys.size();
                for (int i = 0; i < skillKeyCount; i++) {
                    List skillFields = prefs.getStringList((String) skillKeys.get(i));
                    skills.add(skillFields);
                }
                int skillCount = skills.size();
                int skillOrder = 1;
                for (int j = 0; j < skillCount; j++) {
                    List fields = (List) skills.get(j);
                    SkillEntity skillEntity = new SkillEntity();
                    skillEntity.resumeId = resumeId;
                    skillEntity.skillCategoryId = categoryId;
                    // Each skill list needs at least two entries, the name at index 0 and the
                    // proficiency at index 1.
                    skillEntity.skillName = (String) fields.get(0);
                    skillEntity.proficiency = (String) fields.get(1);
                    skillEntity.order = skillOrder;
                    SkillTableDao skillDao = ((AppDatabase) source.database).getSkillDao();
                    ((Long) DBUtil.performBlocking(skillDao.database, false, true, new SkillEntityWriteTask(skillDao, skillEntity, 0))).getClass();
                    skillOrder++;
                }
                ArrayList workExperiences = new ArrayList();
                ArrayList workKeys = prefs.getStringList(prefix + ":work_experience");
                int workKeyCount = workKeys.size();
                for (int i = 0; i < workKeyCount; i++) {
                    List workFields = prefs.getStringList((String) workKeys.get(i));
                    workExperiences.add(workFields);
                }
                int workCount = workExperiences.size();
                int workOrder = 1;
                for (int j = 0; j < workCount; j++) {
                    List fields = (List) workExperiences.get(j);
                    WorkExperience workExperience = new WorkExperience();
                    workExperience.resumeId = resumeId;
                    // Work-experience entries hold job, company, duration and description.
                    workExperience.job = (String) fields.get(0);
                    workExperience.company = (String) fields.get(1);
                    // As with projects, index 2 (the duration) is skipped and index 3 is read, so
                    // four entries are required.
                    workExperience.description = (String) fields.get(3);
                    workExperience.order = workOrder;
                    WorkExperienceTableDao workExperienceDao = ((AppDatabase) source.database).getWorkExperienceDao();
                    ((Long) DBUtil.performBlocking(workExperienceDao.database, false, true, new WorkWriteTask(workExperienceDao, workExperience, 0))).getClass();
                    workOrder++;
                }
                // Nothing here catches exceptions, so any failed read or insert propagates out of
                // run.
                return;
        }
    }
}
