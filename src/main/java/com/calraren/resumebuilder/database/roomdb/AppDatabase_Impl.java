/*
 * Concrete AppDatabase supplying the Room plumbing: the table list for change tracking, the open
 * delegate, empty auto-migration and type-converter settings, and lazily created DAOs. Every DAO
 * getter uses the same double-checked pattern, locking on this, so each DAO is built at most once
 * and then shared by all callers. Some DAOs receive this database through a constructor; others
 * are built empty and wired field by field with an insert adapter and a delete-or-update adapter
 * that share one integer argument.
 */
package com.calraren.resumebuilder.database.roomdb;

import helper.DatabaseOpenHelper;

import app.database.dao.AchievementDao;
import dao.ActivityDao;
import dao.CertificationDao;
import dao.DeclarationDao;
import dao.DeleteOrUpdateAdapter;
import app.database.dao.EducationDao;
import dao.HobbyDao;
import dao.InsertAdapter;
import dao.InterestDao;
import dao.LanguageDao;
import dao.ObjectiveDao;
import app.database.dao.ResumeTableDao;
import app.database.dao.PersonalInfoDao;
import dao.ProfilePhotoDao;
import app.database.dao.ProjectDao;
import dao.PublicationDao;
import app.database.dao.SkillTableDao;
import dao.SignatureDao;
import dao.SkillCategoryDao;
import app.database.dao.SkillCategoryTableDao;
import app.database.dao.WorkExperienceTableDao;
import dao.ThemeDao;
import dao.WorkExperienceDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each field stays null until its getter first runs; volatile lets the unlocked read in the
     * getters see a fully assigned DAO.
     */
    public volatile CertificationDao achievementDao;
    public volatile ResumeTableDao resumeDao;
    public volatile SkillTableDao skillDao;
    public volatile PersonalInfoDao personalInfoDao;
    public volatile ProjectDao projectDao;
    public volatile EducationDao educationDao;
    public volatile WorkExperienceDao skillCategoryDao;
    public volatile WorkExperienceTableDao workExperienceDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: the tracker watches the named tables directly, with no shadow
        // tables or views behind them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Change notifications cover only the tables named here, so a new table must be added to
        // this list for observers to hear about writes to it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "achievements_table", "certifications_table", "declarations_table", "educations_table", "activities_table", "hobbies_table", "interests_table", "languages_table", "objectives_table", "personal_details_table", "profile_photos_table", "projects_table", "publications_table", "resumes_table", "resume_templates_table", "resume_theme_table", "signatures_table", "skills_table", "skill_categories_table", "work_experiences_table");
    }

    @Override
    public final androidx.room.RoomOpenDelegate createOpenDelegate() {
        // The open delegate receives this database.
        final androidx.room.RoomOpenDelegate _openHelper = new DatabaseOpenHelper(this);
        return _openHelper;
    }

    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CertificationDao.class, Collections.emptyList());
        _typeConvertersMap.put(ActivityDao.class, Collections.emptyList());
        _typeConvertersMap.put(AchievementDao.class, Collections.emptyList());
        _typeConvertersMap.put(EducationDao.class, Collections.emptyList());
        _typeConvertersMap.put(HobbyDao.class, Collections.emptyList());
        _typeConvertersMap.put(InterestDao.class, Collections.emptyList());
        _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
        _typeConvertersMap.put(ObjectiveDao.class, Collections.emptyList());
        _typeConvertersMap.put(SkillCategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(PersonalInfoDao.class, Collections.emptyList());
        _typeConvertersMap.put(PublicationDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProjectDao.class, Collections.emptyList());
        _typeConvertersMap.put(DeclarationDao.class, Collections.emptyList());
        _typeConvertersMap.put(ResumeTableDao.class, Collections.emptyList());
        _typeConvertersMap.put(ThemeDao.class, Collections.emptyList());
        _typeConvertersMap.put(SignatureDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProfilePhotoDao.class, Collections.emptyList());
        _typeConvertersMap.put(SkillTableDao.class, Collections.emptyList());
        _typeConvertersMap.put(SkillCategoryTableDao.class, Collections.emptyList());
        _typeConvertersMap.put(WorkExperienceDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final SkillTableDao getSkillDao() {
        if (skillDao != null) {
            return skillDao;
        } else {
            synchronized(this) {
                if(skillDao == null) {
                    skillDao = new SkillTableDao(this);
                }
                return skillDao;
            }
        }
    }

    @Override
    public final ProjectDao getProjectDao() {
        if (projectDao != null) {
            return projectDao;
        } else {
            synchronized(this) {
                if(projectDao == null) {
                    projectDao = new ProjectDao(this);
                }
                return projectDao;
            }
        }
    }

    @Override
    public final ResumeTableDao getResumeDao() {
        if (resumeDao != null) {
            return resumeDao;
        } else {
            synchronized(this) {
                if(resumeDao == null) {
                    // Built in a local and wired before the assignment to resumeDao, so no thread
                    // reading the field can get a DAO whose database or adapters are still unset.
                    ResumeTableDao dao = new ResumeTableDao(0);
                    dao.database = this;
                    // Both adapters take 4, keeping them paired for this DAO; the achievement,
                    // education and personal-info DAOs pair their adapters the same way with 0, 1
                    // and 2.
                    dao.insertAdapter = new InsertAdapter(4);
                    dao.deleteOrUpdateAdapter = new DeleteOrUpdateAdapter(4);
                    resumeDao = dao;
                }
                return resumeDao;
            }
        }
    }

    @Override
    public final WorkExperienceDao getSkillCategoryDao() {
        if (skillCategoryDao != null) {
            return skillCategoryDao;
        } else {
            synchronized(this) {
                if(skillCategoryDao == null) {
                    // The WorkExperienceDao is cached in the skillCategoryDao field and returned
                    // by getSkillCategoryDao.
                    skillCategoryDao = new WorkExperienceDao(this);
                }
                return skillCategoryDao;
            }
        }
    }

    @Override
    public final CertificationDao getAchievementDao() {
        if (achievementDao != null) {
            return achievementDao;
        } else {
            synchronized(this) {
                if(achievementDao == null) {
                    // Same local-then-publish order as getResumeDao, with both adapters built from
                    // 0.
                    CertificationDao dao = new CertificationDao();
                    dao.database = this;
                    dao.insertAdapter = new InsertAdapter(0);
                    dao.deleteOrUpdateAdapter = new DeleteOrUpdateAdapter(0);
                    achievementDao = dao;
                }
                return achievementDao;
            }
        }
    }

    @Override
    public final EducationDao getEducationDao() {
        if (educationDao != null) {
            return educationDao;
        } else {
            synchronized(this) {
                if(educationDao == null) {
                    // Both adapters built from 1 and wired before educationDao is assigned.
                    EducationDao dao = new EducationDao();
                    dao.database = this;
                    dao.insertAdapter = new InsertAdapter(1);
                    dao.deleteOrUpdateAdapter = new DeleteOrUpdateAdapter(1);
                    educationDao = dao;
                }
                return educationDao;
            }
        }
    }

    @Override
    public final WorkExperienceTableDao getWorkExperienceDao() {
        if (workExperienceDao != null) {
            return workExperienceDao;
        } else {
            synchronized(this) {
                if(workExperienceDao == null) {
                    // Receives this database through its constructor, like the skill, project and
                    // skill-category DAOs.
                    workExperienceDao = new WorkExperienceTableDao(this);
                }
                return workExperienceDao;
            }
        }
    }

    @Override
    public final PersonalInfoDao getPersonalInfoDao() {
        if (personalInfoDao != null) {
            return personalInfoDao;
        } else {
            synchronized(this) {
                if(personalInfoDao == null) {
                    // Both adapters built from 2 and wired before personalInfoDao is assigned.
                    PersonalInfoDao dao = new PersonalInfoDao();
                    dao.database = this;
                    dao.insertAdapter = new InsertAdapter(2);
                    dao.deleteOrUpdateAdapter = new DeleteOrUpdateAdapter(2);
                    personalInfoDao = dao;
                }
                return personalInfoDao;
            }
        }
    }
}
