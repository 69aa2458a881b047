/*
 * Process-wide Room database: getInstance builds it once under a lock and returns the same
 * instance afterwards, and the abstract getters expose one DAO each, with getSkillCategoryDao
 * returning a WorkExperienceDao and getAchievementDao a CertificationDao.
 */
package com.calraren.resumebuilder.database.roomdb;

import android.content.Context;

import androidx.room.Room;

import dao.CertificationDao;
import app.database.dao.EducationDao;
import app.database.dao.ResumeTableDao;
import app.database.dao.PersonalInfoDao;
import app.database.dao.ProjectDao;
import app.database.dao.SkillTableDao;
import app.database.dao.WorkExperienceTableDao;
import dao.WorkExperienceDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * File name Room opens; changing it points the app at a new, empty database.
     */
    private static final String DB_NAME = "resume_builder_database";
    /**
     * Volatile so a thread taking the unlocked fast path sees a fully built instance.
     */
    public static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used because the instance outlives any single
                    // Activity.
                    instance = (AppDatabase) Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract PersonalInfoDao getPersonalInfoDao();

    public abstract ProjectDao getProjectDao();

    public abstract EducationDao getEducationDao();

    public abstract WorkExperienceDao getSkillCategoryDao();

    public abstract WorkExperienceTableDao getWorkExperienceDao();

    public abstract CertificationDao getAchievementDao();

    public abstract SkillTableDao getSkillDao();

    public abstract ResumeTableDao getResumeDao();
}
