/*
 * Serves one resume section, chosen by sectionType, as a data source. It reads that section's rows
 * for one resume from the Room database and turns them into ResumeItem list entries. It builds the
 * input form for adding or editing a row, and writes rows back from the form's string values.
 * Every public method switches on sectionType: 0 to 4 have their own branches, and any other value
 * falls to the work-experience branch. The order column holds a 1-based position that isReady
 * renumbers, and the add and reorder paths call isReady first so that the positions they assign
 * fit that sequence.
 */
package app.resume.sections;

import android.app.Activity;
import android.util.Pair;

import app.calraren.resumebuilder.R;

import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;
import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import app.database.dao.AchievementDao;
import app.database.dao.AchievementWriteTask;
import app.database.dao.DateFormats;
import app.database.dao.EducationDao;
import app.database.dao.EducationWriteTask;
import app.database.dao.PersonalInfoDao;
import app.database.dao.PersonalInfoWriteTask;
import app.database.dao.ProjectDao;
import app.database.dao.ProjectWriteTask;
import app.database.dao.ReplaceAllTask;
import app.database.dao.ResumeQueries;
import app.database.dao.SkillCategoryTableDao;
import app.database.dao.WorkExperienceTableDao;
import app.database.dao.SkillCategoryWriteTask;
import app.database.dao.WorkWriteTask;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.database.entity.Achievement;
import app.database.entity.Education;
import app.database.entity.Project;
import app.database.entity.PersonalDetails;
import app.database.entity.SkillCategoryEntity;
import app.database.entity.WorkExperience;

import app.ui.fields.DatePickerField;
import app.ui.fields.MonthYearField;
import app.ui.fields.MultiLineTextField;
import app.resume.list.ResumeItem;
import style.ListItemStyle;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The constructor does not set the public fields resumeId, activity and database, so a caller must
 * assign them before use. The database methods dereference database directly, and getEntriesFor
 * passes activity to the constructor of each view it creates. With either left null, those calls
 * throw NullPointerException.
 */
public final class ResumeSectionProvider implements ResumeDataSource {
    /**
     * Final, so one instance serves one section for its whole life; a different section needs a
     * new provider.
     */
    public final int sectionType; // 0 - Achievements, 1 - Education, 2 - Personal Info, 3 - Projects, 4 - Skill Categories, any other value - Work Experience
    /**
     * Stamped onto each entity built by the parse methods and onto each ResumeItem. It is also the
     * key of the per-resume list and count queries built with ResumeQueries.
     */
    public int resumeId;
    public Activity activity;
    public AppDatabase database;

    /**
     * Only the section is fixed here; resumeId, activity and database keep their defaults of 0,
     * null and null until the caller assigns them.
     */
    public ResumeSectionProvider(int sectionType) {
        this.sectionType = sectionType;
    }

    private final void moveRange(int from, int to, List items) {
    }

    /**
     * Builds the list entry for an achievement row. Its single text is both the title and, when
     * non-null, the only TITLE detail, so a null achievement gives an empty details list. The
     * item's id is the row id, which getRecordAt and updateRange later use to reload the row.
     */
    public ResumeItem achievementToItem(Achievement achievement) {
        ResumeItem item = new ResumeItem();
        // viewType differs per section: 2 here, and 3, 5, 7 and 8 in the education, project, skill
        // and work converters.
        item.viewType = 2;
        item.id = achievement.id;
        item.resumeId = resumeId;
        item.iconRes = R.drawable.baseline_insights_24;
        item.title = achievement.achievement;

        ArrayList<Pair<ListItemStyle, String>> itemContent = new ArrayList<>();

        if (achievement.achievement != null)
            itemContent.add(new Pair<>(ListItemStyle.TITLE, achievement.achievement));

        item.details = itemContent;

        return item;
    }

    /**
     * Appends details in a fixed order, skipping each null field: course, university, grade,
     * location, description, start date, then an end marker. Because nulls are skipped, a detail's
     * index does not identify its field. For example, with a null university the grade moves from
     * index 2 to index 1, and every later detail shifts by one.
     */
    public ResumeItem educationToItem(Education education) {
        ResumeItem item = new ResumeItem();
        item.viewType = 3;
        item.id = education.id;
        item.resumeId = resumeId;
        // state is set to 0 for education, project and work items; achievement and skill items
        // leave it at ResumeItem's default.
        item.state = 0;
        item.iconRes = R.drawable.baseline_school_24;
        item.title = education.course;

        ArrayList<Pair<ListItemStyle, String>> itemContent = new ArrayList<>();

        if (education.course != null)
            itemContent.add(new Pair<>(ListItemStyle.TITLE, education.course));

        if (education.university != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, education.university));

        if (education.grade != null)
            itemContent.add(new Pair<>(ListItemStyle.HIGHLIGHT, education.grade));

        if (education.location != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, education.location));

        if (education.description != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, education.description));

        // Display text comes from DateFormats.getFormattedDate, while the parse methods below turn
        // form text into stored dates with DateFormats.getStoredDate.
        if (education.startDate != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, DateFormats.getFormattedDate(education.startDate)));

        // isCurrent takes precedence over any stored end date. An ongoing course that also has an
        // endDate still shows "Present", and endDate is formatted only when isCurrent is false.
        if (education.isCurrent)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, "Present"));
        else if (education.endDate != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, DateFormats.getFormattedDate(education.endDate)));

        item.details = itemContent;

        return item;
    }

    /**
     * Reads eight values in the order getEntriesFor lays out the education form: five text values,
     * two dates converted by DateFormats.getStoredDate, then the checkbox state at index 7. A list
     * shorter than eight throws IndexOutOfBoundsException, which removeAll and replaceEntries
     * catch and report as false. id and order are left unset here; each caller fills them.
     */
    public Education parseEducation(ArrayList<String> data) {
        Education education = new Education();
        education.resumeId = resumeId;
        education.course = data.get(0); // course
        education.university = data.get(1); // university
        education.grade = data.get(2); // grade
        education.location = data.get(3); // location
        education.description = data.get(4); // description
        education.startDate = DateFormats.getStoredDate(data.get(5)); // start
        education.endDate = DateFormats.getStoredDate(data.get(6)); // end
        // Boolean.parseBoolean returns true only for the text "true", ignoring case; any other
        // value, including null, gives false, so a missing checkbox value means not ongoing.
        education.isCurrent = Boolean.parseBoolean(data.get(7)); // ongoing

        return education;
    }

    /**
     * Converts the Project records that this class handles as section 3.
     */
    public ResumeItem projectToItem(Project project) {
        ResumeItem item = new ResumeItem();
        item.viewType = 5;
        item.id = project.id;
        item.resumeId = resumeId;
        item.state = 0;
        item.iconRes = R.drawable.baseline_rocket_launch_24;
        item.title = project.projectName;

        ArrayList<Pair<ListItemStyle, String>> itemContent = new ArrayList<>();

        // Order: name, description, start, end, link.
        if (project.projectName != null)
            itemContent.add(new Pair<>(ListItemStyle.TITLE, project.projectName));

        // The description follows the name directly. Projects have no location or grade, so a
        // project with every field set yields exactly five details.
        if (project.description != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, project.description));

        if (project.startDate != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, DateFormats.getFormattedDate(project.startDate)));

        // Projects have no ongoing flag, so the end date is shown whenever one is stored, and
        // nothing is shown in its place when it is null.
        if (project.endDate != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, DateFormats.getFormattedDate(project.endDate)));

        // The link is the only HIGHLIGHT detail and comes last, after both dates.
        if (project.link != null)
            itemContent.add(new Pair<>(ListItemStyle.HIGHLIGHT, project.link));

        item.details = itemContent;

        return item;
    }

    /**
     * Reads five values in the order of the project form: name, description, start, end, link. The
     * link sits at index 4, after the two dates, so any list passed here must keep the form's
     * order. A ResumeItem's details list cannot stand in for it, because null fields are missing
     * from that list.
     */
    public Project parseProject(ArrayList<String> data) {
        Project project = new Project();
        project.resumeId = resumeId;
        project.projectName = data.get(0); // name
        project.description = data.get(1); // description
        project.startDate = DateFormats.getStoredDate(data.get(2)); // start
        project.endDate = DateFormats.getStoredDate(data.get(3)); // end
        project.link = data.get(4); // link

        return project;
    }

    /**
     * Mirrors achievementToItem: the category name is both the title and the sole TITLE detail.
     * updateRange's skill branch reads the name back from details index 0, which relies on the
     * name being the first detail added here.
     */
    public ResumeItem skillToItem(SkillCategoryEntity skillCategory) {
        ResumeItem item = new ResumeItem();
        item.viewType = 7;
        item.id = skillCategory.id;
        item.resumeId = resumeId;
        item.iconRes = R.drawable.baseline_stars_24;
        item.title = skillCategory.skillCategoryName;

        ArrayList<Pair<ListItemStyle, String>> itemContent = new ArrayList<>();

        if (skillCategory.skillCategoryName != null)
            itemContent.add(new Pair<>(ListItemStyle.TITLE, skillCategory.skillCategoryName));

        item.details = itemContent;

        return item;
    }

    /**
     * Converts the WorkExperience records used by the default section.
     */
    public ResumeItem workToItem(WorkExperience work) {
        ResumeItem item = new ResumeItem();
        item.viewType = 8;
        item.id = work.id;
        item.resumeId = resumeId;
        item.state = 0;
        item.iconRes = R.drawable.baseline_work_history_24;
        item.title = work.job;

        ArrayList<Pair<ListItemStyle, String>> itemContent = new ArrayList<>();

        if (work.job != null)
            itemContent.add(new Pair<>(ListItemStyle.TITLE, work.job));

        if (work.company != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, work.company));

        // Location is the highlighted detail for work, where education highlights the grade.
        if (work.location != null)
            itemContent.add(new Pair<>(ListItemStyle.HIGHLIGHT, work.location));

        if (work.description != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, work.description));

        if (work.startDate != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, DateFormats.getFormattedDate(work.startDate)));

        // Same precedence as in educationToItem: a set isCurrent shows "Present" and hides any
        // stored endDate.
        if (work.isCurrent)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, "Present"));
        else if (work.endDate != null)
            itemContent.add(new Pair<>(ListItemStyle.TEXT, DateFormats.getFormattedDate(work.endDate)));

        item.details = itemContent;

        return item;
    }

    /**
     * Reads seven values in the work form's order: job title, company, location, description,
     * start, end, and the still-working checkbox at index 6. That is one value fewer than
     * education, which has a grade, so reading one layout with the other's parser shifts every
     * later field.
     */
    public WorkExperience parseWork(ArrayList<String> data) {
        WorkExperience work = new WorkExperience();
        work.resumeId = resumeId;
        work.job = data.get(0); // title
        work.company = data.get(1); // company
        work.location = data.get(2); // location
        work.description = data.get(3); // description
        work.startDate = DateFormats.getStoredDate(data.get(4)); // start
        work.endDate = DateFormats.getStoredDate(data.get(5)); // end
        work.isCurrent = Boolean.parseBoolean(data.get(6)); // isWorking

        return work;
    }

    /**
     * The position counter walks the first eight text values in the personal form's order. After
     * the eighth read it equals 8, so the date of birth is taken from index 8. Unlike the other
     * parsers this sets no order, since removeAll keeps at most one personal record per resume.
     */
    public PersonalDetails parsePersonalInfo(ArrayList<String> data) {
        PersonalDetails personalDetails = new PersonalDetails();
        int position = 0;

        personalDetails.resumeId = resumeId;
        personalDetails.name = data.get(position++); // name
        personalDetails.email = data.get(position++); // email
        personalDetails.phone = data.get(position++); // phone
        personalDetails.address = data.get(position++); // address
        personalDetails.website = data.get(position++); // website
        personalDetails.linkedInProfileUrl = data.get(position++); // linkedIn
        personalDetails.githubProfileUrl = data.get(position++); // github
        personalDetails.gender = data.get(position++); // gender

        // A null or blank date of birth skips parsing entirely and stores null.
        String dob = data.get(position);
        Date date = null;

        if (dob != null && !dob.trim().isEmpty()) {
            try {
                // English month names are fixed so that "Jan" parses whatever the device language
                // is. The date picker shows month names in the device language, so those are
                // read too rather than saving a null date of birth.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
                LocalDate localDate;
                // Example: " 05 Mar 2001 " is trimmed and parses to 5 March 2001 with the English
                // pattern. The second pattern is tried only if the first throws, and a failure
                // there propagates to the outer catch.
                try {
                    localDate = LocalDate.parse(dob.trim(), formatter);
                } catch (DateTimeParseException notEnglish) {
                    localDate = LocalDate.parse(dob.trim(), DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()));
                }

                // The LocalDate becomes a Date at midnight in the device's time zone. The stored
                // instant therefore depends on that zone: the same text saved under two zones
                // gives instants some hours apart.
                date = Date.from(
                        localDate
                                .atStartOfDay(ZoneId.systemDefault())
                                .toInstant()
                );
            } catch (Exception e) {
                // A parse failure is only logged. dateOfBirth stays null and the rest of the
                // record is still returned, so an unreadable date does not stop the save.
                e.printStackTrace();
            }
        }

        personalDetails.dateOfBirth = date; // dob

        return personalDetails;
    }

    /**
     * Renumbers the order column of this section's rows for the current resume to 1..n, in the
     * order the per-resume query returns them, then writes the whole list back with
     * ReplaceAllTask. Example: rows returned with orders 1, 3, 4 after a delete are stored as 1,
     * 2, 3. Returns false if any step throws and true otherwise, including for the personal
     * section, which has nothing to renumber. updateRange and removeAll call it first and ignore
     * its result.
     */
    @Override
    public boolean isReady() {
        try {
            switch (sectionType) {
                case 0 -> {
                    AchievementDao achievementDao = database.getAchievementDao();
                    // Reads pass (true, false) to performBlocking and writes pass (false, true).
                    // The cast expects ResumeQueries to return a List for the
                    // ACHIEVEMENTS_FOR_RESUME selector.
                    List<Achievement> achievements = (List<Achievement>) DBUtil.performBlocking(achievementDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.ACHIEVEMENTS_FOR_RESUME));
                    ArrayList<Achievement> canonical = new ArrayList<>();

                    for (int i = 0; i < achievements.size(); i++) {
                        Achievement achievement = achievements.get(i);
                        // Positions start at 1, not 0, matching the count + 1 that removeAll gives
                        // new rows and the start + 1 and end + 1 that updateRange assigns.
                        achievement.order = i + 1;

                        canonical.add(achievement);
                    }

                    // The first ReplaceAllTask argument differs per section (0, 1, 2, 3 and 5
                    // across the branches) and goes with that section's DAO. Each branch passes
                    // them together, and the same pairs appear in updateRange.
                    DBUtil.performBlocking(achievementDao.database, false, true, new ReplaceAllTask(0, achievementDao, canonical));
                }

                case 1 -> {
                    EducationDao educationDao = database.getEducationDao();
                    List<Education> educationList = (List<Education>) DBUtil.performBlocking(educationDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.EDUCATIONS_FOR_RESUME));
                    ArrayList<Education> canonical = new ArrayList<>();

                    for (int i = 0; i < educationList.size(); i++) {
                        Education education = educationList.get(i);
                        education.order = i + 1;

                        canonical.add(education);
                    }

                    DBUtil.performBlocking(educationDao.database, false, true, new ReplaceAllTask(1, educationDao, canonical));
                }

                // The personal section keeps a single record per resume, so it has no order column
                // to renumber.
                case 2 -> {
                }

                case 3 -> {
                    ProjectDao projectDao = database.getProjectDao();
                    List<Project> projectList = (List<Project>) DBUtil.performBlocking(projectDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.PROJECTS_FOR_RESUME));
                    ArrayList<Project> canonical = new ArrayList<>();

                    for (int i = 0; i < projectList.size(); i++) {
                        Project project = projectList.get(i);
                        project.order = i + 1;

                        canonical.add(project);
                    }

                    DBUtil.performBlocking(projectDao.database, false, true, new ReplaceAllTask(2, projectDao, canonical));
                }

                case 4 -> {
                    SkillCategoryTableDao skillCategoryDao = database.getSkillCategoryDao();
                    List<SkillCategoryEntity> skillCategoryEntities = (List<SkillCategoryEntity>) DBUtil.performBlocking(skillCategoryDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.SKILL_CATEGORIES_FOR_RESUME));
                    ArrayList<SkillCategoryEntity> canonical = new ArrayList<>();

                    for (int i = 0; i < skillCategoryEntities.size(); i++) {
                        SkillCategoryEntity skillCategory = skillCategoryEntities.get(i);
                        skillCategory.order = i + 1;

                        canonical.add(skillCategory);
                    }

                    DBUtil.performBlocking(skillCategoryDao.database, false, true, new ReplaceAllTask(3, skillCategoryDao, canonical));
                }

                default -> {
                    WorkExperienceTableDao workExperienceDao = database.getWorkExperienceDao();
                    List<WorkExperience> workList = (List<WorkExperience>) DBUtil.performBlocking(workExperienceDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.WORK_EXPERIENCES_FOR_RESUME));
                    ArrayList<WorkExperience> canonical = new ArrayList<>();

                    for (int i = 0; i < workList.size(); i++) {
                        WorkExperience work = workList.get(i);
                        work.order = i + 1;

                        canonical.add(work);
                    }

                    DBUtil.performBlocking(workExperienceDao.database, false, true, new ReplaceAllTask(5, workExperienceDao, canonical));
                }
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Writes new positions after a reorder. start and end are 0-based list positions, and items
     * holds list entries whose ids name the rows. After renumbering, each row is rebuilt with its
     * current stored fields, the first item gets order start + 1, the second gets end + 1, and
     * further items are written back without a new order. Example: start 0, end 2 and items [A, C]
     * store A with order 1 and C with order 3. A null or empty list returns before anything is
     * read or written.
     */
    @Override
    public void updateRange(int start, int end, List items) {
        if (items == null || items.isEmpty())
            return;

        // Renumbers the stored rows 1, 2, 3... first, so that the two list indices below, stored
        // 1-based like the positions add gives, land among the others even after a delete.
        isReady();

        // Only the first two items get new positions: the pair being swapped
        switch (sectionType) {
            case 0 -> {
                ArrayList<Achievement> achievements = new ArrayList<>();
                AchievementDao achievementDao = database.getAchievementDao();
                int count = 1;

                for (ResumeItem item : (List<ResumeItem>) items) {
                    // Each achievement row is reloaded whole by id, so writing it back keeps every
                    // column and changes only its order.
                    Achievement achievement = achievementDao.getById(item.id);
                    if (count == 1) achievement.order = start + 1;
                    if (count == 2) achievement.order = end + 1;
                    achievements.add(achievement);

                    count++;
                }

                // Only the rows named in items are written; the other rows keep the 1..n positions
                // isReady just gave them.
                DBUtil.performBlocking(achievementDao.database, false, true, new ReplaceAllTask(0, achievementDao, achievements));
            }

            case 1 -> {
                ArrayList<Education> educationList = new ArrayList<>();
                AppDatabase db = database;
                int count = 1;

                for (ResumeItem item : (List<ResumeItem>) items) {
                    // Same reload-by-id approach as the achievement branch, through the education
                    // DAO's getById.
                    Education education = db.getEducationDao().getById(item.id);
                    if (count == 1) education.order = start + 1;
                    if (count == 2) education.order = end + 1;
                    educationList.add(education);

                    count++;
                }

                EducationDao educationDao = db.getEducationDao();
                DBUtil.performBlocking(educationDao.database, false, true, new ReplaceAllTask(1, educationDao, educationList));
            }

            // Personal details have no list order, so a reorder in this section writes nothing,
            // although isReady has already run above.
            case 2 -> {
            }

            case 3 -> {
                ArrayList<Project> projectList = new ArrayList<>();
                int count = 1;

                for (ResumeItem item : (List<ResumeItem>) items) {
                    // Reloaded by id, as in the other cases: rebuilding the project from its
                    // displayed details put values into the wrong columns whenever a null field
                    // had been left out of them.
                    Project project = (Project) DBUtil.performBlocking(database.getProjectDao().database, true, false, new ResumeQueries(item.id, ResumeQueries.PROJECT_BY_ID));

                    // Same first-item and second-item rule as the other branches, applied to the
                    // project just reloaded through the PROJECT_BY_ID query.
                    if (count == 1) project.order = start + 1;
                    if (count == 2) project.order = end + 1;

                    projectList.add(project);

                    count++;
                }

                ProjectDao projectDao = database.getProjectDao();
                DBUtil.performBlocking(projectDao.database, false, true, new ReplaceAllTask(2, projectDao, projectList));
            }

            case 4 -> {
                ArrayList<SkillCategoryEntity> skillCategories = new ArrayList<>();
                int count = 1;

                for (ResumeItem item : (List<ResumeItem>) items) {
                    // Unlike the other branches, the skill category row is rebuilt from the
                    // ResumeItem instead of being reloaded. id and resumeId come from the item
                    // itself, and the name comes from the details list that skillToItem built.
                    SkillCategoryEntity skillCategory = new SkillCategoryEntity();

                    skillCategory.id = item.id;
                    skillCategory.resumeId = item.resumeId;

                    List<Pair<ListItemStyle, String>> details = item.details;
                    int position = 0;

                    // Only position 0 is mapped; any later details are counted and ignored. When
                    // the name was null, skillToItem left details empty, so the loop never runs
                    // and the name stays null here too.
                    for (Pair<ListItemStyle, String> detail : details) {
                        ListItemStyle style = detail.first;
                        String text = detail.second;

                        switch (position) {
                            case 0 -> skillCategory.skillCategoryName = text; // name
                        }

                        position++;
                    }

                    // As in the other branches, start and end set the orders of only the first two
                    // items.
                    if (count == 1) skillCategory.order = start + 1;
                    if (count == 2) skillCategory.order = end + 1;

                    skillCategories.add(skillCategory);

                    count++;
                }

                SkillCategoryTableDao skillCategoryDao = database.getSkillCategoryDao();
                DBUtil.performBlocking(skillCategoryDao.database, false, true, new ReplaceAllTask(3, skillCategoryDao, skillCategories));
            }

            default -> {
                ArrayList<WorkExperience> workList = new ArrayList<>();
                WorkExperienceTableDao workExperienceDao = database.getWorkExperienceDao();
                int count = 1;

                for (ResumeItem item : (List<ResumeItem>) items) {
                    // The default branch reloads each work row by id through the DAO's getById, as
                    // the achievement and education branches do.
                    WorkExperience work = workExperienceDao.getById(item.id);
                    if (count == 1) work.order = start + 1;
                    if (count == 2) work.order = end + 1;
                    workList.add(work);

                    count++;
                }

                DBUtil.performBlocking(workExperienceDao.database, false, true, new ReplaceAllTask(5, workExperienceDao, workList));
            }
        }
    }

    /**
     * Adds one row, built from data (the form's values, in form order), to the current resume. The
     * personal section instead inserts its record or overwrites the existing one. New rows get
     * order count + 1 after isReady has closed any gaps; for example, with three stored work
     * entries the new one gets order 4. Each branch catches any exception, including a short data
     * list or a failed cast, and returns false; otherwise it returns true.
     */
    @Override
    public boolean removeAll(ArrayList data) {
        // Closes any gap a delete left, so that count + 1 below is past every stored position.
        isReady();
        switch (sectionType) {
            case 0 -> {
                try {
                    AchievementDao achievementDao = database.getAchievementDao();
                    Achievement achievement = new Achievement();
                    achievement.resumeId = resumeId;
                    // The achievement form has a single field, so only data.get(0) is read. It is
                    // cast to String, and a value of another type throws ClassCastException, which
                    // leads to false.
                    achievement.achievement = (String) data.get(0);

                    int nextPosition = (Integer) DBUtil.performBlocking(achievementDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.ACHIEVEMENT_COUNT_FOR_RESUME)) + 1;
                    achievement.order = nextPosition;

                    // Insert paths pass 0 to their write task and cast its result to Long; the
                    // update paths, here and in replaceEntries, pass 1.
                    long id = (Long) DBUtil.performBlocking(achievementDao.database, false, true, new AchievementWriteTask(achievementDao, achievement, 0));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            case 1 -> {
                try {
                    EducationDao educationDao = database.getEducationDao();
                    Education education = parseEducation(data);

                    // Same count + 1 rule as achievements: the education count for this resume,
                    // plus one, after isReady has renumbered.
                    int nextPosition = (Integer) DBUtil.performBlocking(educationDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.EDUCATION_COUNT_FOR_RESUME)) + 1;
                    education.order = nextPosition;

                    long id = (Long) DBUtil.performBlocking(educationDao.database, false, true, new EducationWriteTask(educationDao, education, 0));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            case 2 -> {
                try {
                    PersonalInfoDao personalInfoDao = database.getPersonalInfoDao();
                    PersonalDetails personalInfo = parsePersonalInfo(data);
                    RoomDatabase countHandle = personalInfoDao.database;
                    RoomDatabase handle = personalInfoDao.database;

                    // This count is not incremented. It is the number of personal records already
                    // stored for the resume, and it only decides between updating and inserting.
                    int nextPosition = (Integer) DBUtil.performBlocking(countHandle, true, false, new ResumeQueries(resumeId, ResumeQueries.PERSONAL_DETAILS_COUNT_FOR_RESUME));

                    // Only one personal info record per resume: overwrite the existing one
                    if (nextPosition >= 1) {
                        // Example: with one stored record of id 7, the parsed details take id 7
                        // and are written with flag 1, the value the update paths use, instead of
                        // being added as a second record.
                        PersonalDetails storedDetails = (PersonalDetails) DBUtil.performBlocking(handle, true, false, new ResumeQueries(resumeId, ResumeQueries.PERSONAL_DETAILS_FOR_RESUME));
                        personalInfo.id = storedDetails.id;

                        DBUtil.performBlocking(handle, false, true, new PersonalInfoWriteTask(personalInfoDao, personalInfo, 1));
                    } else {
                        // No personal record exists yet for this resume, so the details are
                        // inserted with flag 0 like any new row.
                        long id = (Long) DBUtil.performBlocking(handle, false, true, new PersonalInfoWriteTask(personalInfoDao, personalInfo, 0));
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            case 3 -> {
                try {
                    ProjectDao projectDao = database.getProjectDao();
                    Project project = parseProject(data);

                    // The project count for this resume, plus one, places the new project after
                    // every renumbered position.
                    int nextPosition = (Integer) DBUtil.performBlocking(projectDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.PROJECT_COUNT_FOR_RESUME)) + 1;
                    project.order = nextPosition;

                    long id = (Long) DBUtil.performBlocking(projectDao.database, false, true, new ProjectWriteTask(projectDao, project, 0));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            case 4 -> {
                try {
                    SkillCategoryTableDao skillCategoryDao = database.getSkillCategoryDao();
                    SkillCategoryEntity category = new SkillCategoryEntity();
                    category.resumeId = resumeId;
                    category.skillCategoryName = (String) data.get(0);

                    // Skill categories take only the name from data.get(0). Apart from resumeId
                    // and order, the new entity keeps its defaults.
                    int nextPosition = (Integer) DBUtil.performBlocking(skillCategoryDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.SKILL_CATEGORY_COUNT_FOR_RESUME)) + 1;
                    category.order = nextPosition;

                    long id = (Long) DBUtil.performBlocking(skillCategoryDao.database, false, true, new SkillCategoryWriteTask(skillCategoryDao, category, 0));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            default -> {
                try {
                    WorkExperienceTableDao workExperienceDao = database.getWorkExperienceDao();
                    WorkExperience work = parseWork(data);

                    // The work branch also serves any sectionType above 4 or below 0, and it
                    // expects the seven values parseWork reads.
                    int nextPosition = (Integer) DBUtil.performBlocking(workExperienceDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.WORK_EXPERIENCE_COUNT_FOR_RESUME)) + 1;
                    work.order = nextPosition;

                    long id = (Long) DBUtil.performBlocking(workExperienceDao.database, false, true, new WorkWriteTask(workExperienceDao, work, 0));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
    }

    /**
     * Loads a single row by its database id, not by list position, and converts it with the
     * section's toItem method. Personal details return a blank ResumeItem. If the lookup yields
     * null, the converter throws NullPointerException when it reads the row's fields; this method
     * has no catch.
     */
    @Override
    public ResumeItem getRecordAt(int id) {
        switch (sectionType) {
            case 0 -> {
                AchievementDao achievementDao = database.getAchievementDao();
                Achievement achievement = achievementDao.getById(id);

                return achievementToItem(achievement);
            }

            case 1 -> {
                AppDatabase db = database;
                EducationDao educationDao = db.getEducationDao();
                Education education = educationDao.getById(id);

                return educationToItem(education);
            }

            case 2 -> {
                return new ResumeItem();
            }

            case 3 -> {
                ProjectDao projectDao = database.getProjectDao();
                // Projects and skill categories are looked up through ResumeQueries by-id
                // selectors and performBlocking, while the other sections call the DAO's getById
                // directly.
                Project project = (Project) DBUtil.performBlocking(projectDao.database, true, false, new ResumeQueries(id, ResumeQueries.PROJECT_BY_ID));

                return projectToItem(project);
            }

            case 4 -> {
                SkillCategoryTableDao skillCategoryDao = database.getSkillCategoryDao();
                SkillCategoryEntity skillCategory = (SkillCategoryEntity) DBUtil.performBlocking(skillCategoryDao.database, true, false, new ResumeQueries(id, ResumeQueries.SKILL_CATEGORY_BY_ID));

                return skillToItem(skillCategory);
            }

            default -> {
                WorkExperienceTableDao workExperienceDao = database.getWorkExperienceDao();
                WorkExperience work = workExperienceDao.getById(id);

                return workToItem(work);
            }
        }
    }

    /**
     * Every branch returns getEntriesFor(0): a fresh input form for this section with no stored
     * record loaded, since an itemId of 0 skips the background load. The personal section reaches
     * the default branch here, and getEntriesFor still builds its personal form, because it
     * switches on sectionType itself.
     */
    @Override
    public ArrayList getRecords() {
        switch (sectionType) {
            case 0 -> {
                return getEntriesFor(0);
            }

            case 1 -> {
                return getEntriesFor(0);
            }

            case 3 -> {
                return getEntriesFor(0);
            }

            case 4 -> {
                return getEntriesFor(0);
            }

            default -> {
                return getEntriesFor(0);
            }
        }
    }

    /**
     * Loads all of this section's rows for the current resume and converts each with its toItem
     * method, keeping the order in which the per-resume query returns them. The personal section
     * returns an empty list.
     */
    @Override
    public ArrayList getEntries() {
        // ResumeQueries picks the query from its second argument
        switch (sectionType) {
            case 0 -> {
                AchievementDao achievementDao = database.getAchievementDao();
                // The selector constant and resumeId together make up the query; the loop below
                // only wraps each row, without sorting or filtering.
                List<Achievement> achievements = (List<Achievement>) DBUtil.performBlocking(achievementDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.ACHIEVEMENTS_FOR_RESUME));
                ArrayList<ResumeItem> items = new ArrayList<>();

                for (Achievement achievement : achievements) {
                    ResumeItem item = achievementToItem(achievement);
                    items.add(item);
                }

                return items;
            }

            case 1 -> {
                AppDatabase db = database;
                EducationDao educationDao = db.getEducationDao();
                List<Education> educationList = (List<Education>) DBUtil.performBlocking(educationDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.EDUCATIONS_FOR_RESUME));
                ArrayList<ResumeItem> items = new ArrayList<>();

                for (Education education : educationList) {
                    ResumeItem item = educationToItem(education);
                    items.add(item);
                }

                return items;
            }

            case 2 -> {
                return new ArrayList<>();
            }

            case 3 -> {
                ProjectDao projectDao = database.getProjectDao();
                List<Project> projectList = (List<Project>) DBUtil.performBlocking(projectDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.PROJECTS_FOR_RESUME));
                ArrayList<ResumeItem> items = new ArrayList<>();

                for (Project project : projectList) {
                    ResumeItem item = projectToItem(project);
                    items.add(item);
                }

                return items;
            }

            case 4 -> {
                SkillCategoryTableDao skillCategoryDao = database.getSkillCategoryDao();
                List<SkillCategoryEntity> skillCategories = (List<SkillCategoryEntity>) DBUtil.performBlocking(skillCategoryDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.SKILL_CATEGORIES_FOR_RESUME));
                ArrayList<ResumeItem> items = new ArrayList<>();

                for (SkillCategoryEntity category : skillCategories) {
                    ResumeItem item = skillToItem(category);
                    items.add(item);
                }

                return items;
            }

            default -> {
                WorkExperienceTableDao workExperienceDao = database.getWorkExperienceDao();
                List<WorkExperience> workList = (List<WorkExperience>) DBUtil.performBlocking(workExperienceDao.database, true, false, new ResumeQueries(resumeId, ResumeQueries.WORK_EXPERIENCES_FOR_RESUME));
                ArrayList<ResumeItem> items = new ArrayList<>();

                for (WorkExperience work : workList) {
                    ResumeItem item = workToItem(work);
                    items.add(item);
                }

                return items;
            }
        }
    }

    /**
     * Overwrites the row recordId with the values in data while keeping its position. Each branch
     * except personal details reads the stored row first and copies its order, so editing an entry
     * does not move it in the list. Example: editing a project stored with order 3 writes the new
     * fields with order 3. If the row is missing, existing is null, and the NullPointerException
     * is caught like any other failure, so the method returns false.
     */
    @Override
    public boolean replaceEntries(int recordId, ArrayList data) {
        switch (sectionType) {
            case 0 -> {
                try {
                    AchievementDao achievementDao = database.getAchievementDao();
                    Achievement achievement = new Achievement();
                    achievement.resumeId = resumeId;
                    // resumeId is taken from this provider rather than from the stored row; only
                    // id and order come from the existing record.
                    achievement.achievement = (String) data.get(0);
                    achievement.id = recordId;

                    Achievement existing = achievementDao.getById(recordId);
                    achievement.order = existing.order;

                    int status = (Integer) DBUtil.performBlocking(achievementDao.database, false, true, new AchievementWriteTask(achievementDao, achievement, 1));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            case 1 -> {
                try {
                    EducationDao educationDao = database.getEducationDao();
                    Education education = parseEducation(data);
                    education.id = recordId;

                    Education existing = educationDao.getById(recordId);
                    education.order = existing.order;

                    DBUtil.performBlocking(educationDao.database, false, true, new EducationWriteTask(educationDao, education, 1));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            case 2 -> {
                try {
                    PersonalInfoDao personalInfoDao = database.getPersonalInfoDao();
                    PersonalDetails personalInfo = parsePersonalInfo(data);
                    // Personal details are written straight over recordId with no lookup, since
                    // they carry no order to preserve.
                    personalInfo.id = recordId;

                    DBUtil.performBlocking(personalInfoDao.database, false, true, new PersonalInfoWriteTask(personalInfoDao, personalInfo, 1));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            case 3 -> {
                try {
                    ProjectDao projectDao = database.getProjectDao();
                    Project project = parseProject(data);
                    project.id = recordId;

                    Project existing = (Project) DBUtil.performBlocking(projectDao.database, true, false, new ResumeQueries(recordId, ResumeQueries.PROJECT_BY_ID));
                    project.order = existing.order;

                    DBUtil.performBlocking(projectDao.database, false, true, new ProjectWriteTask(projectDao, project, 1));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            case 4 -> {
                try {
                    SkillCategoryTableDao skillCategoryDao = database.getSkillCategoryDao();
                    SkillCategoryEntity category = new SkillCategoryEntity();
                    category.resumeId = resumeId;
                    category.skillCategoryName = (String) data.get(0);
                    category.id = recordId;

                    // As for projects, the stored skill category is read with a by-id
                    // ResumeQueries selector, and only its order is copied onto the rebuilt
                    // entity.
                    SkillCategoryEntity existing = (SkillCategoryEntity) DBUtil.performBlocking(skillCategoryDao.database, true, false, new ResumeQueries(recordId, ResumeQueries.SKILL_CATEGORY_BY_ID));
                    category.order = existing.order;

                    DBUtil.performBlocking(skillCategoryDao.database, false, true, new SkillCategoryWriteTask(skillCategoryDao, category, 1));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            default -> {
                try {
                    WorkExperienceTableDao workExperienceDao = database.getWorkExperienceDao();
                    WorkExperience work = parseWork(data);
                    work.id = recordId;

                    // The work row's current order is copied so that the update keeps its list
                    // position, as in the other list sections.
                    WorkExperience existing = workExperienceDao.getById(recordId);
                    work.order = existing.order;

                    DBUtil.performBlocking(workExperienceDao.database, false, true, new WorkWriteTask(workExperienceDao, work, 1));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
    }

    /**
     * Builds this section's input views in the exact order in which the matching parse method
     * reads its values, and returns them at once. When itemId > 0, a background task is given this
     * provider, the row id and the views, so it can load the row and fill them. With itemId 0 or
     * less, the views keep their preset text for a new entry. The list is raw-typed because it
     * mixes MultiLineTextField, MonthYearField, DatePickerField and CustomCheckBox views.
     */
    @Override
    public ArrayList getEntriesFor(int itemId) {
        switch (sectionType) {
            case 0 -> {
                ArrayList inputs = new ArrayList<>();

                MultiLineTextField achievementField = new MultiLineTextField(activity);
                achievementField.setHint("Achievement Detail");
                achievementField.setHelper("Example: Secured 1st place in National Coding Championship 2023 conducted by XYZ Organization");
                // setInputMaxLength caps each field's text length separately; the caps range from
                // 10 for gender to 500 for a project description.
                achievementField.setInputMaxLength(250);
                inputs.add(achievementField);

                // An itemId above 0 loads the existing record on a new single-thread executor, shut
                // down once that load ends. The fields are returned at once and filled in later.
                if (itemId > 0) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The task is given this provider, the row id and the single field to fill;
                    // the skill branch uses the same task class with its own field.
                    executor.execute(new androidx.activity.MultiTaskRequestRunnable(itemId, 3, this, achievementField));
                    executor.shutdown();
                }

                return inputs;
            }

            case 1 -> {
                ArrayList inputs = new ArrayList<>();

                // Eight education inputs follow, at indices 0 to 7 in the order parseEducation
                // reads them: five text fields, start and end month fields, then the ongoing
                // checkbox.
                MultiLineTextField courseField = new MultiLineTextField(activity);
                courseField.setHint("Course Name");
                courseField.setHelper("Example: Bachelor of Science in Computer Science");
                courseField.setInputMaxLength(150);
                inputs.add(courseField);

                MultiLineTextField universityField = new MultiLineTextField(activity);
                universityField.setHint("University");
                universityField.setHelper("Example: Massachusetts Institute of Technology");
                universityField.setInputMaxLength(150);
                inputs.add(universityField);

                MultiLineTextField gradeField = new MultiLineTextField(activity);
                gradeField.setHint("Grade");
                gradeField.setHelper("Example: 3.8/4.0 GPA");
                gradeField.setInputMaxLength(15);
                inputs.add(gradeField);

                MultiLineTextField locationField = new MultiLineTextField(activity);
                locationField.setHint("Location");
                locationField.setHelper("Example: Cambridge, MA or New York, NY");
                locationField.setInputMaxLength(50);
                inputs.add(locationField);

                MultiLineTextField descriptionField = new MultiLineTextField(activity);
                // makeMultiLine is called only on the long free-text fields: education, work and
                // project descriptions, and the address.
                descriptionField.makeMultiLine();
                descriptionField.setHint("Description");
                descriptionField.setHelper("Example: Completed core coursework in algorithms, data structures, and databases");
                descriptionField.setInputMaxLength(200);
                inputs.add(descriptionField);

                MonthYearField startDateField = new MonthYearField(activity);
                startDateField.setHint("Start Date");
                startDateField.setHelper("Example: August 2021");
                // The start and end month fields are preset with the same text as their helper
                // examples, and they show that text until it is changed.
                startDateField.setText("August 2021");
                inputs.add(startDateField);

                MonthYearField endDateField = new MonthYearField(activity);
                endDateField.setHint("End Date");
                endDateField.setHelper("Example: May 2025");
                endDateField.setText("May 2025");
                inputs.add(endDateField);

                CustomCheckBox ongoingCheckBox = new CustomCheckBox(activity);
                ongoingCheckBox.setText("Still Studying");
                // The end-date field is handed to the checkbox's listener so that a change in the
                // checkbox can act on it. The education branch passes 0 and the work branch passes
                // 1.
                ongoingCheckBox.setOnCheckedChangeListener(new VisibilityToggleListener(endDateField, 0));
                inputs.add(ongoingCheckBox);

                if (itemId > 0) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The load task takes the checkbox before the end-date field, the reverse of
                    // their order in the inputs list.
                    executor.execute(new LoadEducationRunnable(this, itemId, courseField, universityField, gradeField, locationField, descriptionField, startDateField, ongoingCheckBox, endDateField));
                    executor.shutdown();
                }

                return inputs;
            }

            case 2 -> {
                ArrayList inputs = new ArrayList<>();

                // Nine personal inputs follow, at indices 0 to 8 as parsePersonalInfo reads them:
                // eight text fields, then the date picker. Its helper example uses the dd MMM yyyy
                // shape that parsePersonalInfo parses.
                MultiLineTextField nameField = new MultiLineTextField(activity);
                nameField.setHint("Name");
                nameField.setHelper("Example: John Doe");
                nameField.setInputMaxLength(50);
                inputs.add(nameField);

                MultiLineTextField emailField = new MultiLineTextField(activity);
                emailField.setHint("Email");
                emailField.setHelper("Example: johndoe@example.com");
                emailField.setInputMaxLength(100);
                inputs.add(emailField);

                MultiLineTextField phoneField = new MultiLineTextField(activity);
                phoneField.setHint("Phone");
                phoneField.setHelper("Example: +1 234 567 8901");
                phoneField.setInputMaxLength(20);
                inputs.add(phoneField);

                MultiLineTextField addressField = new MultiLineTextField(activity);
                addressField.makeMultiLine();
                addressField.setHint("Address");
                addressField.setHelper("Example: 123 Main St, Springfield, IL");
                addressField.setInputMaxLength(150);
                inputs.add(addressField);

                MultiLineTextField websiteField = new MultiLineTextField(activity);
                websiteField.setHint("Website");
                websiteField.setHelper("Example: www.johndoe.dev");
                websiteField.setInputMaxLength(100);
                inputs.add(websiteField);

                MultiLineTextField linkedInField = new MultiLineTextField(activity);
                linkedInField.setHint("LinkedIn Profile URL");
                linkedInField.setHelper("Example: linkedin.com/in/johndoe");
                linkedInField.setInputMaxLength(100);
                inputs.add(linkedInField);

                MultiLineTextField githubField = new MultiLineTextField(activity);
                githubField.setHint("GitHub Profile URL");
                githubField.setHelper("Example: github.com/johndoe");
                githubField.setInputMaxLength(100);
                inputs.add(githubField);

                MultiLineTextField genderField = new MultiLineTextField(activity);
                genderField.setHint("Gender");
                genderField.setHelper("Example: Male / Female / Other");
                genderField.setInputMaxLength(10);
                inputs.add(genderField);

                // The date of birth uses a DatePickerField, where the education, project and work
                // dates use month-and-year fields.
                DatePickerField dobDateField = new DatePickerField(activity);
                dobDateField.setHint("Date of Birth");
                dobDateField.setHelper("Example: 01 Jan 2000");
                dobDateField.getValue();

                inputs.add(dobDateField);

                if (itemId > 0) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The load task receives all nine personal views, in the same order as the
                    // inputs list.
                    executor.execute(new LoadPersonalDetailsRunnable(this, itemId, nameField, emailField, phoneField, addressField, websiteField, linkedInField, githubField, genderField, dobDateField));
                    executor.shutdown();
                }

                return inputs;
            }

            case 3 -> {
                ArrayList inputs = new ArrayList<>();

                // Five project inputs follow, at indices 0 to 4 as parseProject reads them; the
                // link field comes after both dates.
                MultiLineTextField nameField = new MultiLineTextField(activity);
                nameField.setHint("Project Name");
                nameField.setHelper("Example: Smart Expense Tracker App");
                nameField.setInputMaxLength(100);
                inputs.add(nameField);

                MultiLineTextField descriptionField = new MultiLineTextField(activity);
                descriptionField.makeMultiLine();
                descriptionField.setHint("Project Description");
                descriptionField.setHelper("Example: Developed a mobile app using Java and Firebase to manage and categorize personal expenses.");
                descriptionField.setInputMaxLength(500);
                inputs.add(descriptionField);

                MonthYearField startDateField = new MonthYearField(activity);
                startDateField.setHint("Start Date");
                startDateField.setHelper("Example: January 2023");
                // Preset like the education dates: each month field starts with the text of its
                // helper example.
                startDateField.setText("January 2023");
                inputs.add(startDateField);

                MonthYearField endDateField = new MonthYearField(activity);
                endDateField.setHint("End Date");
                endDateField.setHelper("Example: June 2023");
                endDateField.setText("June 2023");
                inputs.add(endDateField);

                MultiLineTextField linkField = new MultiLineTextField(activity);
                linkField.setHint("Project Link");
                linkField.setHelper("Example: https://github.com/johndoe/smart-expense-tracker");
                linkField.setInputMaxLength(200);
                inputs.add(linkField);

                if (itemId > 0) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The load task receives the five project views in form order.
                    executor.execute(new LoadProjectRunnable(this, itemId, nameField, descriptionField, startDateField, endDateField, linkField));
                    executor.shutdown();
                }

                return inputs;
            }

            case 4 -> {
                ArrayList inputs = new ArrayList<>();

                // A single field, so the skill form yields one value, which removeAll and
                // replaceEntries read as data.get(0).
                MultiLineTextField nameField = new MultiLineTextField(activity);
                nameField.setHint("Skill Category Name");
                nameField.setHelper("Example: Programming Languages, Tools & Technologies, or Soft Skills");
                nameField.setInputMaxLength(100);
                inputs.add(nameField);

                if (itemId > 0) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new androidx.activity.MultiTaskRequestRunnable(itemId, 5, this, nameField));
                    executor.shutdown();
                }

                return inputs;
            }

            default -> {
                ArrayList inputs = new ArrayList<>();

                // Seven work inputs follow, at indices 0 to 6 as parseWork reads them: four text
                // fields, start and end month fields, then the still-working checkbox. Unlike
                // education, there is no grade field.
                MultiLineTextField titleField = new MultiLineTextField(activity);
                titleField.setHint("Job Title");
                titleField.setHelper("Example: Software Engineer");
                titleField.setInputMaxLength(60);
                inputs.add(titleField);

                MultiLineTextField companyField = new MultiLineTextField(activity);
                companyField.setHint("Company");
                companyField.setHelper("Example: Google LLC");
                companyField.setInputMaxLength(50);
                inputs.add(companyField);

                MultiLineTextField locationField = new MultiLineTextField(activity);
                locationField.setHint("Location");
                locationField.setHelper("Example: Mountain View, CA");
                locationField.setInputMaxLength(50);
                inputs.add(locationField);

                MultiLineTextField descriptionField = new MultiLineTextField(activity);
                descriptionField.makeMultiLine();
                descriptionField.setHint("Description");
                descriptionField.setHelper("Example: Led a team of 5 engineers to develop a scalable web application using React and Spring Boot");
                descriptionField.setInputMaxLength(300);
                inputs.add(descriptionField);

                MonthYearField startDateField = new MonthYearField(activity);
                startDateField.setHint("Start Date");
                startDateField.setHelper("Example: June 2022");
                startDateField.setText("June 2022");
                inputs.add(startDateField);

                MonthYearField endDateField = new MonthYearField(activity);
                endDateField.setHint("End Date");
                // The helper mentions Present, but the preset text is a month. An ongoing job is
                // marked with the checkbox, whose value parseWork stores as isCurrent and
                // workToItem shows as "Present".
                endDateField.setHelper("Example: Present or May 2024");
                endDateField.setText("May 2024");
                inputs.add(endDateField);

                CustomCheckBox workingCheckBox = new CustomCheckBox(activity);
                workingCheckBox.setText("Still Working");
                workingCheckBox.setOnCheckedChangeListener(new VisibilityToggleListener(endDateField, 1));
                inputs.add(workingCheckBox);

                if (itemId > 0) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // As in the education branch, the checkbox is passed to the load task before
                    // the end-date field.
                    executor.execute(new LoadWorkExperienceRunnable(this, itemId, titleField, companyField, locationField, descriptionField, startDateField, workingCheckBox, endDateField));
                    executor.shutdown();
                }

                return inputs;
            }
        }
    }
}
