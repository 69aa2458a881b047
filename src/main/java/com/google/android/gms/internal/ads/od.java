package com.google.android.gms.internal.ads;

import app.database.dao.ResumeQueries;
import app.database.entity.Achievement;
import app.database.entity.Education;
import app.database.entity.PersonalDetails;
import app.database.entity.Project;
import app.database.entity.SkillCategoryEntity;
import app.database.entity.SkillEntity;
import app.database.entity.WorkExperience;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ViewResumeActivity;

import dbutil.DbRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The data of one resume for ResumeTemplateRenderer: each section's rows from the database, in
 * their `order`, or a built-in sample resume when sampleData is set. Every list is non-null.
 * a() achievements, b() educations, c() personal details (null when none were saved), d()
 * projects, f() skill categories, g(id) skills of one category, h() work experiences.
 */
public final class od {
    public final AppDatabase database;
    public final int resumeId;
    public final boolean sampleData;

    public od(ViewResumeActivity activity, int resumeId, boolean sampleData) {
        this.database = AppDatabase.getInstance(activity);
        this.resumeId = resumeId;
        this.sampleData = sampleData;
    }

    /** Runs one read query of ResumeQueries for this resume. */
    private Object read(int queryIndex) {
        return DbRunner.run(database, true, false, new ResumeQueries(resumeId, queryIndex));
    }

    @SuppressWarnings("unchecked")
    public List<Achievement> a() {
        if (sampleData) {
            return sampleAchievements();
        }
        return (List<Achievement>) read(0);
    }

    @SuppressWarnings("unchecked")
    public List<Education> b() {
        if (sampleData) {
            return sampleEducations();
        }
        return (List<Education>) read(4);
    }

    public PersonalDetails c() {
        PersonalDetails details = sampleData ? samplePersonalDetails() : (PersonalDetails) read(8);
        // The renderer upper-cases the name without a check.
        if (details != null && details.name == null) {
            details.name = "";
        }
        return details;
    }

    @SuppressWarnings("unchecked")
    public List<Project> d() {
        if (sampleData) {
            return sampleProjects();
        }
        return (List<Project>) read(10);
    }

    @SuppressWarnings("unchecked")
    public List<SkillCategoryEntity> f() {
        if (sampleData) {
            return sampleSkillCategories();
        }
        return (List<SkillCategoryEntity>) read(16);
    }

    /** Skills (SkillEntity) of one category, in their order. */
    public List g(int categoryId) {
        if (sampleData) {
            return sampleSkills(categoryId);
        }
        return database.getResumeDao().getForCategory(categoryId);
    }

    @SuppressWarnings("unchecked")
    public List<WorkExperience> h() {
        if (sampleData) {
            return sampleWorkExperiences();
        }
        return (List<WorkExperience>) read(22);
    }

    // ── sample resume ─────────────────────────────────────────────────────────

    private static Date date(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getTime();
    }

    private static PersonalDetails samplePersonalDetails() {
        PersonalDetails details = new PersonalDetails();
        details.name = "John Doe";
        details.email = "john.doe@example.com";
        details.phone = "+1 555 010 2030";
        details.address = "San Francisco, USA";
        details.website = "www.johndoe.dev";
        details.linkedInProfileUrl = "linkedin.com/in/johndoe";
        details.githubProfileUrl = "github.com/johndoe";
        return details;
    }

    private static List<WorkExperience> sampleWorkExperiences() {
        List<WorkExperience> list = new ArrayList<>();
        WorkExperience current = new WorkExperience();
        current.job = "Senior Software Engineer";
        current.company = "Acme Corporation";
        current.location = "San Francisco, USA";
        current.startDate = date(2021, 3);
        current.isCurrent = true;
        current.description = "Lead a team of five engineers building the company's mobile apps.\n"
                + "Cut the app's start-up time by 40 percent.";
        current.order = 0;
        list.add(current);
        WorkExperience previous = new WorkExperience();
        previous.job = "Software Engineer";
        previous.company = "Globex Inc.";
        previous.location = "Austin, USA";
        previous.startDate = date(2017, 7);
        previous.endDate = date(2021, 2);
        previous.description = "Built and maintained REST services used by two million customers.";
        previous.order = 1;
        list.add(previous);
        return list;
    }

    private static List<Education> sampleEducations() {
        List<Education> list = new ArrayList<>();
        Education master = new Education();
        master.course = "Master of Science in Computer Science";
        master.university = "Stanford University";
        master.grade = "GPA 3.9";
        master.location = "Stanford, USA";
        master.startDate = date(2015, 9);
        master.endDate = date(2017, 6);
        master.description = "Thesis on distributed databases.";
        master.order = 0;
        list.add(master);
        Education bachelor = new Education();
        bachelor.course = "Bachelor of Engineering";
        bachelor.university = "University of Texas";
        bachelor.grade = "GPA 3.7";
        bachelor.location = "Austin, USA";
        bachelor.startDate = date(2011, 9);
        bachelor.endDate = date(2015, 6);
        bachelor.order = 1;
        list.add(bachelor);
        return list;
    }

    private static List<Project> sampleProjects() {
        List<Project> list = new ArrayList<>();
        Project app = new Project();
        app.projectName = "Expense Tracker";
        app.link = "github.com/johndoe/expense-tracker";
        app.startDate = date(2022, 1);
        app.endDate = date(2022, 8);
        app.description = "An Android app that sorts receipts into budgets. 10,000 downloads.";
        app.order = 0;
        list.add(app);
        Project site = new Project();
        site.projectName = "Portfolio Website";
        site.link = "www.johndoe.dev";
        site.startDate = date(2020, 5);
        site.endDate = date(2020, 6);
        site.description = "A static site generator written in Kotlin.";
        site.order = 1;
        list.add(site);
        return list;
    }

    private static final String[][] SAMPLE_SKILLS = {
            {"Languages", "Java", "Kotlin", "SQL", "JavaScript"},
            {"Tools", "Android Studio", "Git", "Docker"},
            {"Soft skills", "Team leadership", "Mentoring"},
    };

    private static List<SkillCategoryEntity> sampleSkillCategories() {
        List<SkillCategoryEntity> list = new ArrayList<>();
        for (int i = 0; i < SAMPLE_SKILLS.length; i++) {
            SkillCategoryEntity category = new SkillCategoryEntity();
            category.id = i + 1;
            category.skillCategoryName = SAMPLE_SKILLS[i][0];
            category.order = i;
            list.add(category);
        }
        return list;
    }

    private static List<SkillEntity> sampleSkills(int categoryId) {
        List<SkillEntity> list = new ArrayList<>();
        if (categoryId < 1 || categoryId > SAMPLE_SKILLS.length) {
            return list;
        }
        String[] row = SAMPLE_SKILLS[categoryId - 1];
        for (int i = 1; i < row.length; i++) {
            SkillEntity skill = new SkillEntity();
            skill.skillCategoryId = categoryId;
            skill.skillName = row[i];
            skill.order = i - 1;
            list.add(skill);
        }
        return list;
    }

    private static List<Achievement> sampleAchievements() {
        List<Achievement> list = new ArrayList<>();
        String[] texts = {
                "Employee of the Year 2022 at Acme Corporation.",
                "Speaker at Droidcon San Francisco 2023.",
        };
        for (int i = 0; i < texts.length; i++) {
            Achievement achievement = new Achievement();
            achievement.achievement = texts[i];
            achievement.order = i;
            list.add(achievement);
        }
        return list;
    }
}
