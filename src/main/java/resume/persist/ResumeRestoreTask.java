package resume.persist;

import backup.ProjectSaveTask;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import app.database.dao.AchievementDao;
import app.database.dao.AchievementWriteTask;
import app.database.dao.EducationDao;
import app.database.dao.EducationWriteTask;
import app.database.dao.PersonalDetailsDao;
import app.database.dao.PersonalInfoDao;
import app.database.dao.PersonalInfoWriteTask;
import app.database.dao.ProjectDao;
import app.database.dao.ProjectWriteTask;
import app.database.dao.ResumeDao;
import app.database.dao.SkillDao;
import app.database.dao.SkillDao2;
import data.SkillEntityWriteTask;
import app.database.dao.SkillWriteTask;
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

import tasks.PersonalInfoSaveTask;

import androidx.room.util.DBUtil;

/**
 * Rebuilds one resume from string lists stored under keys that start with prefix. Mode 0 wraps a
 * mode-1 copy in a transaction, and any other mode does the inserts.
 */
public final class ResumeRestoreTask implements Runnable {
    public final int mode;
    public final ProjectSaveTask container;
    public final String prefix;

    public ResumeRestoreTask(ProjectSaveTask projectSaveTask, String str, int i) {
        this.mode = i;
        this.container = projectSaveTask;
        this.prefix = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                RoomDatabase cacheHolder = (AppDatabase) this.container.database;
                // The copy keeps the same container and prefix, so it restores the same resume.
                ResumeRestoreTask resumeRestoreTask = new ResumeRestoreTask(this.container, this.prefix, 1);
                // getClass() throws NullPointerException here if the database is null, before any
                // transaction starts.
                cacheHolder.getClass();
                // Every insert in the default branch runs inside this single runInTransaction
                // call.
                cacheHolder.runInTransaction(new PersonalInfoSaveTask(5, resumeRestoreTask));
                return;
            default:
                // One Date is shared so createdAt and updatedAt are exactly equal.
                Date date = new Date();
                ProjectSaveTask projectSaveTask = this.container;
                CompatWrapper compatWrapper = (CompatWrapper) projectSaveTask.storage;
                CompatWrapper compatWrapper2 = (CompatWrapper) compatWrapper.delegate;
                String str = this.prefix;
                String string2 = compatWrapper2.getString2(str + ":name");
                ResumeEntity resumeEntity = new ResumeEntity();
                resumeEntity.name = string2;
                resumeEntity.createdAt = date;
                resumeEntity.lastUpdatedAt = date;
                PersonalDetailsDao personalDetailsDao = ((AppDatabase) projectSaveTask.database).getPersonalDetailsDao();
                // The resume row goes in first because every later row stores its id as resumeId.
                // The long id is narrowed to int, so ids above Integer.MAX_VALUE would wrap.
                int longValue = (int) ((Long) DBUtil.performBlocking((RoomDatabase) personalDetailsDao.database, false, true, new ResumeWriteTask(personalDetailsDao, resumeEntity, 0))).longValue();
                ArrayList arrayList = new ArrayList();
                CompatWrapper compatWrapper3 = (CompatWrapper) compatWrapper.delegate;
                // The name is read from the same key as the resume name, so fullName matches it.
                arrayList.add(compatWrapper3.getString2(str + ":name"));
                arrayList.add(compatWrapper3.getString2(str + ":email"));
                arrayList.add(compatWrapper3.getString2(str + ":phone"));
                arrayList.add(compatWrapper3.getString2(str + ":address"));
                PersonalDetails experienceEntry = new PersonalDetails();
                experienceEntry.resumeId = longValue;
                experienceEntry.name = (String) arrayList.get(0);
                experienceEntry.email = (String) arrayList.get(1);
                experienceEntry.phone = (String) arrayList.get(2);
                experienceEntry.address = (String) arrayList.get(3);
                PersonalInfoDao projectDao = ((AppDatabase) projectSaveTask.database).getPersonalInfoDao();
                ((Long) DBUtil.performBlocking((RoomDatabase) projectDao.database, false, true, new PersonalInfoWriteTask(projectDao, experienceEntry, 0))).getClass();
                ArrayList arrayList2 = new ArrayList();
                // This list holds keys, and each key names another list with one entry's fields.
                // For example, prefix "r1" reads "r1:achievements_details" as ["a", "b"], then
                // lists "a" and "b". An empty list inserts nothing for the section.
                ArrayList stringList = compatWrapper3.getStringList(str + ":achievements_details");
                int size = stringList.size();
                for (int i = 0; i < size; i++) {
                    List stringList2 = compatWrapper3.getStringList((String) stringList.get(i));
                    arrayList2.add(stringList2);
                }
                int size2 = arrayList2.size();
                // sortOrder starts at 1 and follows the stored order, e.g. three entries get 1, 2,
                // 3. The other sections do the same.
                int i2 = 1;
                for (int i3 = 0; i3 < size2; i3++) {
                    Object obj = arrayList2.get(i3);
                    List list = (List) obj;
                    AchievementDao certificationDao = ((AppDatabase) projectSaveTask.database).getCertificationDao();
                    // Only the first field is used, and an entry with no fields throws
                    // IndexOutOfBoundsException.
                    Achievement achievement = new Achievement((String) list.get(0), longValue, i2);
                    ((Long) DBUtil.performBlocking((RoomDatabase) certificationDao.database, false, true, new AchievementWriteTask(certificationDao, achievement, 0))).getClass();
                    i2++;
                }
                ArrayList arrayList3 = new ArrayList();
                ArrayList stringList3 = compatWrapper3.getStringList(str + ":educational_details");
                int size3 = stringList3.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    List stringList4 = compatWrapper3.getStringList((String) stringList3.get(i4));
                    arrayList3.add(stringList4);
                }
                int size4 = arrayList3.size();
                int i5 = 1;
                for (int i6 = 0; i6 < size4; i6++) {
                    Object obj2 = arrayList3.get(i6);
                    List list2 = (List) obj2;
                    Education education = new Education();
                    education.resumeId = longValue;
                    // Each education entry needs at least three fields: course, university and
                    // grade.
                    education.course = (String) list2.get(0);
                    education.university = (String) list2.get(1);
                    education.grade = (String) list2.get(2);
                    education.order = i5;
                    EducationDao educationDao = ((AppDatabase) projectSaveTask.database).getEducationDao();
                    ((Long) DBUtil.performBlocking((RoomDatabase) educationDao.database, false, true, new EducationWriteTask(educationDao, education, 0))).getClass();
                    i5++;
                }
                ArrayList arrayList4 = new ArrayList();
                ArrayList stringList5 = compatWrapper3.getStringList(str + ":projects_details");
                int size5 = stringList5.size();
                for (int i7 = 0; i7 < size5; i7++) {
                    List stringList6 = compatWrapper3.getStringList((String) stringList5.get(i7));
                    arrayList4.add(stringList6);
                }
                int size6 = arrayList4.size();
                int i8 = 1;
                for (int i9 = 0; i9 < size6; i9++) {
                    Object obj3 = arrayList4.get(i9);
                    List list3 = (List) obj3;
                    Project educationEntry = new Project();
                    educationEntry.resumeId = longValue;
                    // Project entries hold name, description, duration and link.
                    educationEntry.projectName = (String) list3.get(0);
                    educationEntry.description = (String) list3.get(1);
                    educationEntry.link = (String) list3.get(3);
                    educationEntry.order = i8;
                    ProjectDao resumeTemplateDao = ((AppDatabase) projectSaveTask.database).getProjectDao();
                    ((Long) DBUtil.performBlocking((RoomDatabase) resumeTemplateDao.database, false, true, new ProjectWriteTask(resumeTemplateDao, educationEntry, 0))).getClass();
                    i8++;
                }
                // Exactly one category with sortOrder 1 is created per restore, before any skill
                // is inserted.
                SkillCategoryEntity skillCategoryEntity = new SkillCategoryEntity();
                skillCategoryEntity.resumeId = longValue;
                skillCategoryEntity.skillCategoryName = "My Skills";
                skillCategoryEntity.order = 1;
                SkillDao workExperienceDao = ((AppDatabase) projectSaveTask.database).getWorkExperienceDao();
                int categoryId = ((Long) DBUtil.performBlocking((RoomDatabase) workExperienceDao.database, false, true, new SkillWriteTask(workExperienceDao, skillCategoryEntity, 0))).intValue();
                ArrayList arrayList5 = new ArrayList();
                ArrayList stringList7 = compatWrapper3.getStringList(str + ":skills_details");
                int size7 = stringList7.size();
                for (int i10 = 0; i10 < size7; i10++) {
                    List stringList8 = compatWrapper3.getStringList((String) stringList7.get(i10));
                    arrayList5.add(stringList8);
                }
                int size8 = arrayList5.size();
                int i11 = 1;
                for (int i12 = 0; i12 < size8; i12++) {
                    Object obj4 = arrayList5.get(i12);
                    List list4 = (List) obj4;
                    SkillEntity skillEntity = new SkillEntity();
                    skillEntity.resumeId = longValue;
                    skillEntity.skillCategoryId = categoryId;
                    // Each skill entry needs at least two fields, name then level.
                    skillEntity.skillName = (String) list4.get(0);
                    skillEntity.proficiency = (String) list4.get(1);
                    skillEntity.order = i11;
                    ResumeDao resumeDao = ((AppDatabase) projectSaveTask.database).getResumeDao();
                    ((Long) DBUtil.performBlocking((RoomDatabase) resumeDao.database, false, true, new SkillEntityWriteTask(resumeDao, skillEntity, 0))).getClass();
                    i11++;
                }
                ArrayList arrayList6 = new ArrayList();
                ArrayList stringList9 = compatWrapper3.getStringList(str + ":work_experience");
                int size9 = stringList9.size();
                for (int i13 = 0; i13 < size9; i13++) {
                    List stringList10 = compatWrapper3.getStringList((String) stringList9.get(i13));
                    arrayList6.add(stringList10);
                }
                int size10 = arrayList6.size();
                int i14 = 1;
                for (int i15 = 0; i15 < size10; i15++) {
                    Object obj5 = arrayList6.get(i15);
                    List list5 = (List) obj5;
                    WorkExperience skillEntry = new WorkExperience();
                    skillEntry.resumeId = longValue;
                    // Work-experience entries hold job, company, duration and description.
                    skillEntry.job = (String) list5.get(0);
                    skillEntry.company = (String) list5.get(1);
                    skillEntry.description = (String) list5.get(3);
                    skillEntry.order = i14;
                    SkillDao2 skillDao = ((AppDatabase) projectSaveTask.database).getSkillDao();
                    ((Long) DBUtil.performBlocking((RoomDatabase) skillDao.database, false, true, new WorkWriteTask(skillDao, skillEntry, 0))).getClass();
                    i14++;
                }
                return;
        }
    }
}
