/*
 * Supplies each section of one resume, either read from the database or built from a fixed sample,
 * depending on the sampleData flag set at construction. The list sections go through list(), which
 * either calls a static sample builder or runs a blocking read through ResumeQueries with that
 * section's query index. Personal details and skills take their own paths. The sample builders
 * create fresh entities on every call, build dates with date() and number orders from 0. The skill
 * categories and skills are both built from SAMPLE_SKILLS, so category ids and skill rows line up.
 */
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

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

/**
 * The data of one resume for ResumeTemplateRenderer: each section's rows from the database, in
 * their `order`, or a built-in sample resume when sampleData is set. Every list is non-null;
 * personalDetails() is null when none were saved.
 */
public final class ResumeData {
    public final AppDatabase database;
    public final int resumeId;
    /**
     * Fixed at construction and checked by every accessor on each call, so one instance never
     * mixes sample and stored rows.
     */
    public final boolean sampleData;

    public ResumeData(ViewResumeActivity activity, int resumeId, boolean sampleData) {
        this.database = AppDatabase.getInstance(activity);
        this.resumeId = resumeId;
        this.sampleData = sampleData;
    }

    /** Runs one read query of ResumeQueries for this resume. */
    private Object read(int queryIndex) {
        // Blocks until the query returns. The query index decides the result type: a List for the
        // list sections, and a single PersonalDetails or null for personal details.
        return DBUtil.performBlocking(database, true, false, new ResumeQueries(resumeId, queryIndex));
    }

    /** The list that read query queryIndex gives, or the sample list when sampleData is set. */
    @SuppressWarnings("unchecked")
    private <T> List<T> list(int queryIndex, Supplier<List<T>> sample) {
        // The cast is unchecked because of erasure, so if an index gives a list of another entity
        // type, the ClassCastException comes only when a caller reads an element, not here.
        return sampleData ? sample.get() : (List<T>) read(queryIndex);
    }

    public List<Achievement> achievements() {
        return list(ResumeQueries.ACHIEVEMENTS_FOR_RESUME, ResumeData::sampleAchievements);
    }

    public List<Education> educations() {
        return list(ResumeQueries.EDUCATIONS_FOR_RESUME, ResumeData::sampleEducations);
    }

    public PersonalDetails personalDetails() {
        // Sample details are built anew on each call. A stored read that finds nothing gives null,
        // which passes through the check below unchanged.
        PersonalDetails details = sampleData ? samplePersonalDetails() : (PersonalDetails) read(ResumeQueries.PERSONAL_DETAILS_FOR_RESUME);
        // The renderer upper-cases the name without a check.
        if (details != null && details.name == null) {
            // Only the returned object changes; nothing here writes the empty name back to the
            // database.
            details.name = "";
        }
        return details;
    }

    public List<Project> projects() {
        return list(ResumeQueries.PROJECTS_FOR_RESUME, ResumeData::sampleProjects);
    }

    public List<SkillCategoryEntity> skillCategories() {
        return list(ResumeQueries.SKILL_CATEGORIES_FOR_RESUME, ResumeData::sampleSkillCategories);
    }

    /** Skills (SkillEntity) of one category, in their order. */
    public List skills(int categoryId) {
        // Sample categories have ids 1 to 3 from sampleSkillCategories, so ids taken from them
        // find their rows; any other id gives an empty list.
        if (sampleData) {
            return sampleSkills(categoryId);
        }
        // Unlike the other sections, this goes straight to the skill DAO instead of through
        // read(), and it passes only the category id, not resumeId.
        return database.getSkillDao().getForCategory(categoryId);
    }

    public List<WorkExperience> workExperiences() {
        return list(ResumeQueries.WORK_EXPERIENCES_FOR_RESUME, ResumeData::sampleWorkExperiences);
    }

    // ── sample resume ─────────────────────────────────────────────────────────

    private static Date date(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, including the time of day, so the result is midnight on the
        // first of the month in the default time zone.
        calendar.clear();
        // Callers give the month from 1 to 12 but Calendar counts from 0; date(2021, 3) sets month
        // 2, which is March 1, 2021.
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

    /** A work experience; no end date means the job is the current one. */
    private static WorkExperience work(int order, String job, String company, String location, Date start, Date end, String description) {
        WorkExperience work = new WorkExperience();
        work.job = job;
        work.company = company;
        work.location = location;
        work.startDate = start;
        work.endDate = end;
        // The current-job flag is derived from the end date rather than passed in, so the two
        // cannot disagree in the sample.
        work.isCurrent = end == null;
        work.description = description;
        work.order = order;
        return work;
    }

    private static List<WorkExperience> sampleWorkExperiences() {
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to let callers
        // add or remove entries.
        return new ArrayList<>(Arrays.asList(
                work(0, "Senior Software Engineer", "Acme Corporation", "San Francisco, USA", date(2021, 3), null,
                        "Lead a team of five engineers building the company's mobile apps.\n"
                                + "Cut the app's start-up time by 40 percent."),
                work(1, "Software Engineer", "Globex Inc.", "Austin, USA", date(2017, 7), date(2021, 2),
                        "Built and maintained REST services used by two million customers.")));
    }

    private static Education education(int order, String course, String university, String grade, String location, Date start, Date end, String description) {
        Education education = new Education();
        education.course = course;
        education.university = university;
        education.grade = grade;
        education.location = location;
        education.startDate = start;
        education.endDate = end;
        education.description = description;
        education.order = order;
        return education;
    }

    private static List<Education> sampleEducations() {
        return new ArrayList<>(Arrays.asList(
                education(0, "Master of Science in Computer Science", "Stanford University", "GPA 3.9", "Stanford, USA",
                        date(2015, 9), date(2017, 6), "Thesis on distributed databases."),
                education(1, "Bachelor of Engineering", "University of Texas", "GPA 3.7", "Austin, USA",
                        date(2011, 9), date(2015, 6), null)));
    }

    private static Project project(int order, String name, String link, Date start, Date end, String description) {
        Project project = new Project();
        project.projectName = name;
        project.link = link;
        project.startDate = start;
        project.endDate = end;
        project.description = description;
        project.order = order;
        return project;
    }

    private static List<Project> sampleProjects() {
        return new ArrayList<>(Arrays.asList(
                project(0, "Expense Tracker", "github.com/johndoe/expense-tracker", date(2022, 1), date(2022, 8),
                        "An Android app that sorts receipts into budgets. 10,000 downloads."),
                project(1, "Portfolio Website", "www.johndoe.dev", date(2020, 5), date(2020, 6),
                        "A static site generator written in Kotlin.")));
    }

    /**
     * In each row, column 0 is the category name and the rest are its skills; row i belongs to
     * category id i + 1.
     */
    private static final String[][] SAMPLE_SKILLS = {
            {"Languages", "Java", "Kotlin", "SQL", "JavaScript"},
            {"Tools", "Android Studio", "Git", "Docker"},
            {"Soft skills", "Team leadership", "Mentoring"},
    };

    private static List<SkillCategoryEntity> sampleSkillCategories() {
        List<SkillCategoryEntity> list = new ArrayList<>();
        for (int i = 0; i < SAMPLE_SKILLS.length; i++) {
            SkillCategoryEntity category = new SkillCategoryEntity();
            // Ids start at 1 so that sampleSkills can map id back to row id - 1; orders start at
            // 0.
            category.id = i + 1;
            category.skillCategoryName = SAMPLE_SKILLS[i][0];
            category.order = i;
            list.add(category);
        }
        return list;
    }

    private static List<SkillEntity> sampleSkills(int categoryId) {
        List<SkillEntity> list = new ArrayList<>();
        // Ids below 1 or above the row count (3 here) would index outside SAMPLE_SKILLS, so they
        // return the empty list instead.
        if (categoryId < 1 || categoryId > SAMPLE_SKILLS.length) {
            return list;
        }
        String[] row = SAMPLE_SKILLS[categoryId - 1];
        for (int i = 1; i < row.length; i++) {
            SkillEntity skill = new SkillEntity();
            skill.skillCategoryId = categoryId;
            skill.skillName = row[i];
            // Skipping the name column shifts the order down by one: for categoryId 2 the row is
            // Tools, giving Android Studio order 0, Git 1 and Docker 2, all with skillCategoryId
            // 2.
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
            // Entries keep the order of texts, and the loop index is passed as the last
            // constructor argument.
            list.add(new Achievement(texts[i], 0, i));
        }
        return list;
    }
}
