/*
 * Maps an integer operation code and one integer argument to a single SQL statement, and turns the
 * result into entity objects, a count, or nothing for deletes. A caller builds one instance with
 * the argument and the code, then passes an open SQLiteConnection to invoke, which casts it,
 * widens the argument to long and switches on the code. Some branches run their statement inline
 * and others call a private helper that reads entityId the same way. Every branch prepares one
 * statement, binds parameter 1, steps it and closes it in a finally block. Any code that matches
 * no constant falls through to a work-spec selection query whose rows become WorkSpec objects.
 */
package app.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import app.util.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import app.database.entity.Achievement;
import app.database.entity.Education;
import app.database.entity.PersonalDetails;
import app.database.entity.Project;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import app.database.entity.SkillEntity;
import app.database.entity.WorkExperience;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkTypeConverters;

/**
 * Query bodies that run against an open {@link SQLiteConnection}.
 *
 * <p>{@link #queryIndex} selects the query and {@link #entityId} is bound as its single argument.
 */
public final class ResumeQueries implements Function1<Object, Object> {

    /** Selects the query run by {@link #invoke}. */
    public final int queryIndex;

    /** Bound query argument: a row id, a resume id, or the scheduler limit for the work-spec query. */
    public final int entityId;

    /** Creates a query instance for the given entity ID and operation index. */
    public ResumeQueries(int entityId, int queryIndex) {
        // The argument order here (entityId first, then queryIndex) differs from the field
        // declaration order, so callers must pass the id first. Both fields are final, so one
        // instance always runs the same query with the same argument and can be invoked again on
        // another connection.
        this.queryIndex = queryIndex;
        this.entityId = entityId;
    }

    // ── operation constants ────────────────────────────────────────────────────

    public static final int ACHIEVEMENTS_FOR_RESUME  = 0;
    /**
     * The constants are grouped by table, and invoke's switch matches on these exact values. The
     * numbering is not in the same order within every group: for education and work experience the
     * by-id lookup comes before the count. Any int outside 0 to 25 reaches the default branch.
     */
    public static final int ACHIEVEMENT_COUNT_FOR_RESUME = 1;
    public static final int ACHIEVEMENT_BY_ID        = 2;
    public static final int DELETE_ACHIEVEMENT_BY_ID = 3;

    /**
     * Education operations use the same four shapes as the achievement group: list by resume,
     * single row by id, count by resume, and delete by id.
     */
    public static final int EDUCATIONS_FOR_RESUME    = 4;
    public static final int EDUCATION_BY_ID          = 5;
    public static final int EDUCATION_COUNT_FOR_RESUME = 6;
    public static final int DELETE_EDUCATION_BY_ID   = 7;

    /**
     * Personal details have only a single-row lookup and a count, both keyed by resumeId rather
     * than by the row's own id.
     */
    public static final int PERSONAL_DETAILS_FOR_RESUME = 8;
    public static final int PERSONAL_DETAILS_COUNT_FOR_RESUME = 9;

    /**
     * The project group is served through private helpers rather than inline blocks, but it binds
     * and closes statements in the same way.
     */
    public static final int PROJECTS_FOR_RESUME      = 10;
    public static final int PROJECT_COUNT_FOR_RESUME = 11;
    public static final int PROJECT_BY_ID            = 12;
    public static final int DELETE_PROJECT_BY_ID     = 13;

    /**
     * The resume group has no count or list operation; both of its queries key on the resume's own
     * id.
     */
    public static final int RESUME_BY_ID             = 14;
    public static final int DELETE_RESUME_BY_ID      = 15;

    /**
     * Skill categories have all four shapes, while skills have only lookup and delete by id, so
     * there is no list of skills per resume among these codes.
     */
    public static final int SKILL_CATEGORIES_FOR_RESUME  = 16;
    public static final int SKILL_CATEGORY_COUNT_FOR_RESUME  = 17;
    public static final int SKILL_CATEGORY_BY_ID             = 18;
    public static final int DELETE_SKILL_CATEGORY_BY_ID      = 19;

    public static final int SKILL_BY_ID               = 20;
    public static final int DELETE_SKILL_BY_ID        = 21;

    /**
     * Work experience is the last numbered group; 25 is the highest code with its own case.
     */
    public static final int WORK_EXPERIENCES_FOR_RESUME = 22;
    public static final int WORK_EXPERIENCE_BY_ID    = 23;
    public static final int WORK_EXPERIENCE_COUNT_FOR_RESUME  = 24;
    public static final int DELETE_WORK_EXPERIENCE_BY_ID = 25;

    // ── SQL execution ───────────────────────────────────────────────────────────

    /**
     * Executes the query identified by {@link #queryIndex} against {@code _db}.
     *
     * @param _db Open, blocking {@link SQLiteConnection}.
     * @return Query result (a row entity, a list of rows or a count) or {@code null}.
     */
    @Override
    public Object invoke(Object _db) {
        // The cast throws ClassCastException if the caller passes anything other than a
        // SQLiteConnection. Function1 forces the parameter type to Object.
        final SQLiteConnection db = (SQLiteConnection) _db;
        // Widened once here because bindLong takes a long; every inline case binds this same value
        // as parameter 1.
        final long eid = entityId;

        // Cases up to PERSONAL_DETAILS_COUNT_FOR_RESUME and PROJECT_COUNT_FOR_RESUME run inline,
        // and the rest delegate to helpers. Every path returns, so no case falls through into the
        // next.
        switch (queryIndex) {
            case ACHIEVEMENTS_FOR_RESUME: {
                // `order` is backquoted because ORDER is an SQL keyword; without the quotes the
                // ORDER BY clause would not parse.
                SQLiteStatement stmt =
                        db.prepare("SELECT * FROM achievements_table WHERE resumeId = ? ORDER BY `order` ASC");
                // The finally block closes the statement even when a column lookup or row mapping
                // throws, so the prepared statement is released on every exit from this case.
                try {
                    // SQLite parameters are numbered from 1, so index 1 is the single ? in the
                    // query.
                    stmt.bindLong(1, eid);
                    // Indexes are resolved by name once, before stepping, so the mapping does not
                    // depend on the column order that SELECT * produces. A missing column throws
                    // here rather than returning bad data.
                    int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId");
                    int cAchievementIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "achievement");
                    int cOrderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                    List<Achievement> list = new ArrayList<>();
                    // Each step() that returns true yields one row. With no matching rows the loop
                    // never runs and an empty list, not null, is returned.
                    while (stmt.step()) {
                        Achievement item = new Achievement();
                        // The id columns are read as 64-bit values and narrowed to int to fit the
                        // entity's int fields.
                        item.id = (int) stmt.getLong(cIdIdx);
                        item.resumeId = (int) stmt.getLong(cResumeIdIdx);
                        // Text columns are checked with isNull first so a NULL column gives a null
                        // field rather than whatever getText would return.
                        if (stmt.isNull(cAchievementIdx)) { item.achievement = null; } else { item.achievement = stmt.getText(cAchievementIdx); }
                        item.order = (int) stmt.getLong(cOrderIdx);
                        list.add(item);
                    }
                    // The list keeps the ascending `order` sequence produced by the query.
                    return list;
                } finally { stmt.close(); }
            }

            // Returns a count of the resume's achievements as an Integer boxed into Object.
            case ACHIEVEMENT_COUNT_FOR_RESUME: {
                SQLiteStatement stmt =
                        db.prepare("SELECT COUNT(*) FROM achievements_table WHERE resumeId = ?");
                try {
                    stmt.bindLong(1, eid);
                    // COUNT(*) without GROUP BY yields exactly one row, so the first step supplies
                    // the value. The 0 fallback covers a step that returns no row.
                    if (stmt.step()) return (int) stmt.getLong(0);
                    return 0;
                } finally { stmt.close(); }
            }

            // LIMIT 1 stops after the first matching id. If nothing matches, step() is false and
            // null is returned.
            case ACHIEVEMENT_BY_ID: {
                SQLiteStatement stmt =
                        db.prepare("SELECT * FROM achievements_table WHERE id = ? LIMIT 1");
                try {
                    stmt.bindLong(1, eid);
                    int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId");
                    int cAchievementIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "achievement");
                    int cOrderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                    Achievement result = null;
                    // An if rather than a while: only the first row is mapped, consistent with
                    // LIMIT 1.
                    if (stmt.step()) {
                        result = new Achievement();
                        result.id = (int) stmt.getLong(cIdIdx);
                        result.resumeId = (int) stmt.getLong(cResumeIdIdx);
                        if (stmt.isNull(cAchievementIdx)) { result.achievement = null; } else { result.achievement = stmt.getText(cAchievementIdx); }
                        result.order = (int) stmt.getLong(cOrderIdx);
                    }
                    return result;
                } finally { stmt.close(); }
            }

            // step() runs the DELETE. A missing id deletes nothing and still returns null, so
            // callers cannot tell from the result whether a row existed.
            case DELETE_ACHIEVEMENT_BY_ID: {
                SQLiteStatement stmt =
                        db.prepare("DELETE FROM achievements_table WHERE id = ?");
                try { stmt.bindLong(1, eid); stmt.step(); return null; } finally { stmt.close(); }
            }

            // Eleven columns are mapped per row. Start and end dates go through DateConverters,
            // and isCurrent is stored as an integer.
            case EDUCATIONS_FOR_RESUME: {
                SQLiteStatement stmt =
                        db.prepare("SELECT * FROM educations_table WHERE resumeId = ? ORDER BY `order` ASC");
                try {
                    stmt.bindLong(1, eid);
                    int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId");
                    int cCourseIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "course");
                    int cUniversityIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "university");
                    int cGradeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "grade");
                    int cLocIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location");
                    int cDescIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description");
                    int cStartIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startDate");
                    int cEndIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate");
                    int cCurIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isCurrent");
                    int cOrderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                    List<Education> list = new ArrayList<>();
                    while (stmt.step()) {
                        Education item = new Education();
                        item.id = (int) stmt.getLong(cIdIdx);
                        item.resumeId = (int) stmt.getLong(cResumeIdIdx);
                        if (stmt.isNull(cCourseIdx)) { item.course = null; } else { item.course = stmt.getText(cCourseIdx); }
                        if (stmt.isNull(cUniversityIdx)) { item.university = null; } else { item.university = stmt.getText(cUniversityIdx); }
                        if (stmt.isNull(cGradeIdx)) { item.grade = null; } else { item.grade = stmt.getText(cGradeIdx); }
                        if (stmt.isNull(cLocIdx)) { item.location = null; } else { item.location = stmt.getText(cLocIdx); }
                        if (stmt.isNull(cDescIdx)) { item.description = null; } else { item.description = stmt.getText(cDescIdx); }
                        // The column is boxed into a Long so that a NULL timestamp reaches
                        // DateConverters.fromTimestamp as null instead of as 0.
                        Long tmpStart = stmt.isNull(cStartIdx) ? null : stmt.getLong(cStartIdx);
                        item.startDate = DateConverters.fromTimestamp(tmpStart);
                        Long tmpEnd = stmt.isNull(cEndIdx) ? null : stmt.getLong(cEndIdx);
                        item.endDate = DateConverters.fromTimestamp(tmpEnd);
                        // Any nonzero integer counts as true; only 0 maps to false.
                        item.isCurrent = (int) stmt.getLong(cCurIdx) != 0;
                        item.order = (int) stmt.getLong(cOrderIdx);
                        list.add(item);
                    }
                    return list;
                } finally { stmt.close(); }
            }

            // Same column mapping as the list case, but only for one row. Null is returned when
            // the id does not exist.
            case EDUCATION_BY_ID: {
                SQLiteStatement stmt =
                        db.prepare("SELECT * FROM educations_table WHERE id = ? LIMIT 1");
                try {
                    stmt.bindLong(1, eid);
                    int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId");
                    int cCourseIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "course");
                    int cUniversityIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "university");
                    int cGradeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "grade");
                    int cLocIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location");
                    int cDescIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description");
                    int cStartIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startDate");
                    int cEndIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate");
                    int cCurIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isCurrent");
                    int cOrderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                    Education result = null;
                    if (stmt.step()) {
                        result = new Education();
                        result.id = (int) stmt.getLong(cIdIdx);
                        result.resumeId = (int) stmt.getLong(cResumeIdIdx);
                        if (stmt.isNull(cCourseIdx)) { result.course = null; } else { result.course = stmt.getText(cCourseIdx); }
                        if (stmt.isNull(cUniversityIdx)) { result.university = null; } else { result.university = stmt.getText(cUniversityIdx); }
                        if (stmt.isNull(cGradeIdx)) { result.grade = null; } else { result.grade = stmt.getText(cGradeIdx); }
                        if (stmt.isNull(cLocIdx)) { result.location = null; } else { result.location = stmt.getText(cLocIdx); }
                        if (stmt.isNull(cDescIdx)) { result.description = null; } else { result.description = stmt.getText(cDescIdx); }
                        Long tmpStart = stmt.isNull(cStartIdx) ? null : stmt.getLong(cStartIdx);
                        result.startDate = DateConverters.fromTimestamp(tmpStart);
                        Long tmpEnd = stmt.isNull(cEndIdx) ? null : stmt.getLong(cEndIdx);
                        result.endDate = DateConverters.fromTimestamp(tmpEnd);
                        result.isCurrent = (int) stmt.getLong(cCurIdx) != 0;
                        result.order = (int) stmt.getLong(cOrderIdx);
                    }
                    return result;
                } finally { stmt.close(); }
            }

            // Counts educations for the resume in the same way as the achievement count.
            case EDUCATION_COUNT_FOR_RESUME: {
                SQLiteStatement stmt =
                        db.prepare("SELECT COUNT(*) FROM educations_table WHERE resumeId = ?");
                try {
                    stmt.bindLong(1, eid);
                    if (stmt.step()) return (int) stmt.getLong(0);
                    return 0;
                } finally { stmt.close(); }
            }

            // Deletes one education row by id; the result is always null.
            case DELETE_EDUCATION_BY_ID: {
                SQLiteStatement stmt =
                        db.prepare("DELETE FROM educations_table WHERE id = ?");
                try { stmt.bindLong(1, eid); stmt.step(); return null; } finally { stmt.close(); }
            }

            // Keyed on resumeId with LIMIT 1 and no ORDER BY, so if several rows share the resume,
            // SQLite chooses which single row comes back. The count query below can tell how many
            // exist.
            case PERSONAL_DETAILS_FOR_RESUME: {
                SQLiteStatement stmt =
                        db.prepare("SELECT * FROM personal_details_table WHERE resumeId = ? LIMIT 1");
                try {
                    stmt.bindLong(1, eid);
                    int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId");
                    int cNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int cEmailIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "email");
                    int cPhoneIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phone");
                    int cAddressIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "address");
                    int cWebsiteIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "website");
                    int cLinkedInIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "linkedInProfileUrl");
                    int cGithubIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "githubProfileUrl");
                    int cGenderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "gender");
                    int cBirthIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateOfBirth");
                    // Stays null unless the query yields a row.
                    PersonalDetails result = null;
                    if (stmt.step()) {
                        result = new PersonalDetails();
                        result.id = (int) stmt.getLong(cIdIdx);
                        result.resumeId = (int) stmt.getLong(cResumeIdIdx);
                        if (stmt.isNull(cNameIdx)) { result.name = null; } else { result.name = stmt.getText(cNameIdx); }
                        if (stmt.isNull(cEmailIdx)) { result.email = null; } else { result.email = stmt.getText(cEmailIdx); }
                        if (stmt.isNull(cPhoneIdx)) { result.phone = null; } else { result.phone = stmt.getText(cPhoneIdx); }
                        if (stmt.isNull(cAddressIdx)) { result.address = null; } else { result.address = stmt.getText(cAddressIdx); }
                        if (stmt.isNull(cWebsiteIdx)) { result.website = null; } else { result.website = stmt.getText(cWebsiteIdx); }
                        if (stmt.isNull(cLinkedInIdx)) { result.linkedInProfileUrl = null; } else { result.linkedInProfileUrl = stmt.getText(cLinkedInIdx); }
                        if (stmt.isNull(cGithubIdx)) { result.githubProfileUrl = null; } else { result.githubProfileUrl = stmt.getText(cGithubIdx); }
                        if (stmt.isNull(cGenderIdx)) { result.gender = null; } else { result.gender = stmt.getText(cGenderIdx); }
                        // dateOfBirth is the only non-text column besides the ids, and it uses the
                        // same nullable-Long conversion as the other dates.
                        Long tmpBirth = stmt.isNull(cBirthIdx) ? null : stmt.getLong(cBirthIdx);
                        result.dateOfBirth = DateConverters.fromTimestamp(tmpBirth);
                    }
                    return result;
                } finally { stmt.close(); }
            }

            // Returns how many personal-detail rows the resume has: 0 when there are none.
            case PERSONAL_DETAILS_COUNT_FOR_RESUME: {
                SQLiteStatement stmt =
                        db.prepare("SELECT COUNT(*) FROM personal_details_table WHERE resumeId = ?");
                try {
                    stmt.bindLong(1, eid);
                    if (stmt.step()) return (int) stmt.getLong(0);
                    return 0;
                } finally { stmt.close(); }
            }

            case PROJECTS_FOR_RESUME:
                // Loads all projects for a resume ordered by display order.
                return loadProjectsForResume(db);

            // Counts projects for the resume inline even though the other project operations use
            // helpers.
            case PROJECT_COUNT_FOR_RESUME: {
                SQLiteStatement stmt =
                        db.prepare("SELECT COUNT(*) FROM projects_table WHERE resumeId = ?");
                try {
                    stmt.bindLong(1, eid);
                    if (stmt.step()) return (int) stmt.getLong(0);
                    return 0;
                } finally { stmt.close(); }
            }

            case PROJECT_BY_ID:
                // Loads a single project by primary key.
                return loadProjectById(db);

            case DELETE_PROJECT_BY_ID:
                // Deletes a single project by primary key.
                return deleteProjectById(db);

            case RESUME_BY_ID:
                // Loads the resume entity.
                return loadResumeById(db);

            case DELETE_RESUME_BY_ID:
                // Deletes the resume row.
                return deleteResumeById(db);

            case SKILL_CATEGORIES_FOR_RESUME:
                // Loads all skill categories for a resume ordered by display order.
                return loadSkillCategoriesForResume(db);

            case SKILL_CATEGORY_COUNT_FOR_RESUME:
                // Returns the total number of skill categories for a resume.
                return countSkillCategoriesForResume(db);

            case SKILL_CATEGORY_BY_ID:
                // Loads a single skill category by primary key.
                return loadSkillCategoryById(db);

            case DELETE_SKILL_CATEGORY_BY_ID:
                // Deletes a skill category by primary key.
                return deleteSkillCategoryById(db);

            case SKILL_BY_ID:
                // Loads a single skill by primary key.
                return loadSkillById(db);

            case DELETE_SKILL_BY_ID:
                // Deletes a skill by primary key.
                return deleteSkillById(db);
            case WORK_EXPERIENCES_FOR_RESUME:
                // Loads all work experiences for a resume ordered by display order.
                return loadWorkExperiencesForResume(db);

            case WORK_EXPERIENCE_BY_ID:
                // Loads a single work experience by primary key.
                return loadWorkExperienceById(db);

            case WORK_EXPERIENCE_COUNT_FOR_RESUME:
                // Returns the total number of work experiences for a resume.
                return countWorkExperiencesForResume(db);

            case DELETE_WORK_EXPERIENCE_BY_ID:
                // Deletes a single work experience by primary key.
                return deleteWorkExperienceById(db);

            // Reached by every queryIndex not listed above, for example 26 or -1, not only by one
            // reserved code.
            default: {
                // Work specs eligible for scheduling; the bound argument is the scheduler limit.
                Intrinsics.checkNotNullParameter(db, "_connection");
                // Selects rows with state 0 and schedule_requested_at -1, oldest last_enqueue_time
                // first. The LIMIT is the bound value minus the count of rows whose
                // schedule_requested_at is set, whose content_uri_triggers blob is empty and whose
                // state is outside 2, 3 and 5, floored at 0. Example: a bound value of 20 with 5
                // such rows gives LIMIT 15, and with 25 such rows MAX gives 0, so no rows are
                // returned.
                SQLiteStatement stmt = db.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // Here entityId acts as the limit used inside the subquery rather than as a
                    // row id.
                    stmt.bindLong(1, eid);
                    // All thirty-three columns are resolved by name before stepping; each one
                    // feeds either a WorkSpec argument or a Constraints argument below.
                    int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cStateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                    int cWorkerClassIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                    int cInputMergerIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                    int cInputIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                    int cOutputIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                    int cInitialDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                    int cIntervalIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                    int cFlexIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                    int cRunAttemptIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                    int cBackoffPolicyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                    int cBackoffDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                    int cLastEnqueueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                    int cMinRetentionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                    int cScheduleRequestedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                    int cForegroundIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                    int cQuotaPolicyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                    int cPeriodCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                    int cGenerationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                    int cOverrideIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                    int cOverrideGenerationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                    int cStopReasonIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                    int cTraceTagIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                    int cBackoffInterruptionsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                    int cNetworkTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                    int cNetworkRequestIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                    int cChargingIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                    int cDeviceIdleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                    int cBatteryIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                    int cStorageIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                    int cUpdateDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                    int cMaxDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                    int cUriTriggersIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                    List<WorkSpec> list = new ArrayList<>();
                    // Each row is decoded into local variables first, then assembled into a
                    // Constraints object and a WorkSpec. An empty result gives an empty list.
                    while (stmt.step()) {
                        // The id is read as text with no null check, unlike traceTag further down.
                        String id = stmt.getText(cIdIdx);
                        // The state column holds an integer, which WorkTypeConverters maps to a
                        // WorkInfo.State.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) stmt.getLong(cStateIdx));
                        String workerClassName = stmt.getText(cWorkerClassIdx);
                        String inputMergerClassName = stmt.getText(cInputMergerIdx);
                        byte[] inputBlob = stmt.getBlob(cInputIdx);
                        // Read for its static initialisation only; the value is unused.
                        Data empty = Data.EMPTY;
                        // The input and output blobs are rebuilt into Data objects by
                        // Data.fromByteArray.
                        Data input = Data.fromByteArray(inputBlob);
                        // Output goes through the same blob-to-Data decoding as input.
                        Data output = Data.fromByteArray(stmt.getBlob(cOutputIdx));
                        // Durations and times are taken as raw long values with no conversion.
                        long initialDelay = stmt.getLong(cInitialDelayIdx);
                        long intervalDuration = stmt.getLong(cIntervalIdx);
                        long flexDuration = stmt.getLong(cFlexIdx);
                        int runAttemptCount = (int) stmt.getLong(cRunAttemptIdx);
                        // backoff_policy and out_of_quota_policy are stored as integers and mapped
                        // back to their enums through WorkTypeConverters.
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) stmt.getLong(cBackoffPolicyIdx));
                        long backoffDelayDuration = stmt.getLong(cBackoffDelayIdx);
                        long lastEnqueueTime = stmt.getLong(cLastEnqueueIdx);
                        long minimumRetentionDuration = stmt.getLong(cMinRetentionIdx);
                        long scheduleRequestedAt = stmt.getLong(cScheduleRequestedIdx);
                        // Stored as an integer; nonzero means true.
                        boolean runInForeground = (int) stmt.getLong(cForegroundIdx) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) stmt.getLong(cQuotaPolicyIdx));
                        int periodCount = (int) stmt.getLong(cPeriodCountIdx);
                        int generation = (int) stmt.getLong(cGenerationIdx);
                        // The override time and its generation are read as separate columns and
                        // passed as separate constructor arguments.
                        long nextScheduleTimeOverride = stmt.getLong(cOverrideIdx);
                        int nextScheduleTimeOverrideGeneration = (int) stmt.getLong(cOverrideGenerationIdx);
                        int stopReason = (int) stmt.getLong(cStopReasonIdx);
                        // traceTag is the only text column here that is checked for NULL, so it
                        // can reach WorkSpec as null.
                        String traceTag = stmt.isNull(cTraceTagIdx) ? null : stmt.getText(cTraceTagIdx);
                        Integer backoffInterruptionsValue;
                        // The column is nullable, so the value stays null when absent instead of
                        // defaulting to 0 or false.
                        if (stmt.isNull(cBackoffInterruptionsIdx)) {
                            backoffInterruptionsValue = null;
                        } else {
                            backoffInterruptionsValue = (int) stmt.getLong(cBackoffInterruptionsIdx);
                        }
                        // Gives three outcomes: NULL gives null, 0 gives false, and any other
                        // integer gives true.
                        Boolean backoffOnSystemInterruptions = backoffInterruptionsValue != null
                                ? Boolean.valueOf(backoffInterruptionsValue.intValue() != 0) : null;
                        NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) stmt.getLong(cNetworkTypeIdx));
                        // required_network_request is stored as a blob and is decoded by
                        // WorkTypeConverters, separately from required_network_type.
                        NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(stmt.getBlob(cNetworkRequestIdx));
                        // The four requirement flags use the same nonzero-is-true rule as the
                        // other integer booleans.
                        boolean requiresCharging = (int) stmt.getLong(cChargingIdx) != 0;
                        boolean requiresDeviceIdle = (int) stmt.getLong(cDeviceIdleIdx) != 0;
                        boolean requiresBatteryNotLow = (int) stmt.getLong(cBatteryIdx) != 0;
                        boolean requiresStorageNotLow = (int) stmt.getLong(cStorageIdx) != 0;
                        long triggerContentUpdateDelay = stmt.getLong(cUpdateDelayIdx);
                        long triggerMaxContentDelay = stmt.getLong(cMaxDelayIdx);
                        // The set is declared with a raw LinkedHashSet type and passed as is into
                        // the Constraints constructor.
                        LinkedHashSet contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(cUriTriggersIdx));
                        // Constraints is built from the ten requirement columns before the
                        // WorkSpec so it can be passed as a single argument. The arguments are
                        // positional, so their order must match the constructor exactly.
                        Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType,
                                requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                                triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // The twenty-five WorkSpec arguments are positional, and several
                        // neighbours share a type (long durations, int counters), so swapping two
                        // would still compile and silently store wrong values.
                        list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output,
                                initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount,
                                backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                                scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                                backoffOnSystemInterruptions));
                    }
                    // The list keeps the last_enqueue_time order from the query.
                    return list;
                } finally { stmt.close(); }
            }
        }
    }

    /**
     * Loads all {@link SkillCategoryEntity} rows for the configured {@code resumeId},
     * ordered by {@code order} ascending.
     */
    private List<SkillCategoryEntity> loadSkillCategoriesForResume(SQLiteConnection db) {
        // The helpers read entityId into a local named for its role; here it is bound as the
        // resumeId filter.
        final long resumeId = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT * FROM skill_categories_table WHERE resumeId = ? ORDER BY `order` ASC");
        try {
            stmt.bindLong(1, resumeId);
            // Four indexes are declared in one statement; the category name column is
            // skillCategoryName, not name.
            int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id"),
                    cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId"),
                    cNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "skillCategoryName"),
                    cOrderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            List<SkillCategoryEntity> list = new ArrayList<>();
            while (stmt.step()) {
                SkillCategoryEntity item = new SkillCategoryEntity();
                item.id = (int) stmt.getLong(cIdIdx);
                item.resumeId = (int) stmt.getLong(cResumeIdIdx);
                // A NULL name is kept as null on the entity.
                if (stmt.isNull(cNameIdx)) { item.skillCategoryName = null; }
                else { item.skillCategoryName = stmt.getText(cNameIdx); }
                item.order = (int) stmt.getLong(cOrderIdx);
                list.add(item);
            }
            // Empty when the resume has no categories, and never null.
            return list;
        } finally { stmt.close(); }
    }

    /**
     * Returns the total number of {@link SkillCategoryEntity} rows for the configured {@code resumeId}.
     */
    private int countSkillCategoriesForResume(SQLiteConnection db) {
        // Follows the same single-row COUNT pattern as the inline count cases.
        final long resumeId = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT COUNT(*) FROM skill_categories_table WHERE resumeId = ?");
        try {
            stmt.bindLong(1, resumeId);
            // The result is narrowed from long to int before being returned.
            if (stmt.step()) return (int) stmt.getLong(0);
            return 0;
        } finally { stmt.close(); }
    }

    /**
     * Loads a single {@link SkillCategoryEntity} by primary key.
     */
    private SkillCategoryEntity loadSkillCategoryById(SQLiteConnection db) {
        // entityId is bound as the category's own primary key here, not as a resume id.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT * FROM skill_categories_table WHERE id = ? LIMIT 1");
        try {
            stmt.bindLong(1, id);
            int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id"),
                    cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId"),
                    cNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "skillCategoryName"),
                    cOrderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            SkillCategoryEntity result = null;
            // Only the first row is mapped; with no match the method returns null.
            if (stmt.step()) {
                result = new SkillCategoryEntity();
                result.id = (int) stmt.getLong(cIdIdx);
                result.resumeId = (int) stmt.getLong(cResumeIdIdx);
                if (stmt.isNull(cNameIdx)) { result.skillCategoryName = null; }
                else { result.skillCategoryName = stmt.getText(cNameIdx); }
                result.order = (int) stmt.getLong(cOrderIdx);
            }
            return result;
        } finally { stmt.close(); }
    }

    /**
     * Deletes a single {@link SkillCategoryEntity} by primary key.
     */
    private Object deleteSkillCategoryById(SQLiteConnection db) {
        // Returns Object so invoke can return its null result directly.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "DELETE FROM skill_categories_table WHERE id = ?");
        // The statement is closed before the null result leaves the method.
        try { stmt.bindLong(1, id); stmt.step(); return null; } finally { stmt.close(); }
    }

    /**
     * Loads a single {@link SkillEntity} by primary key.
     */
    private SkillEntity loadSkillById(SQLiteConnection db) {
        // Skills are fetched only by id; no list-by-resume operation exists among these codes.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT * FROM skills_table WHERE id = ? LIMIT 1");
        try {
            stmt.bindLong(1, id);
            // Six columns are mapped, including the foreign key to the skill's category.
            int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id"),
                    cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId"),
                    cCatIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "skillCategoryId"),
                    cNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "skillName"),
                    cProfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "proficiency"),
                    cOrderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            SkillEntity result = null;
            if (stmt.step()) {
                result = new SkillEntity();
                result.id = (int) stmt.getLong(cIdIdx);
                result.resumeId = (int) stmt.getLong(cResumeIdIdx);
                // skillCategoryId is read without a NULL check, so it is always set to a number.
                result.skillCategoryId = (int) stmt.getLong(cCatIdIdx);
                if (stmt.isNull(cNameIdx)) { result.skillName = null; }
                else { result.skillName = stmt.getText(cNameIdx); }
                // proficiency is read as text and may be null.
                if (stmt.isNull(cProfIdx)) { result.proficiency = null; }
                else { result.proficiency = stmt.getText(cProfIdx); }
                result.order = (int) stmt.getLong(cOrderIdx);
            }
            // Null when no skill row has this id.
            return result;
        } finally { stmt.close(); }
    }

    /**
     * Deletes a single {@link SkillEntity} by primary key.
     */
    private Object deleteSkillById(SQLiteConnection db) {
        // Deletes one skill row by id; affected-row counts are not reported.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "DELETE FROM skills_table WHERE id = ?");
        try { stmt.bindLong(1, id); stmt.step(); return null; } finally { stmt.close(); }
    }

    /**
     * Loads all {@link WorkExperience} rows for the configured {@code resumeId},
     * ordered by {@code order} ascending.
     */
    private List<WorkExperience> loadWorkExperiencesForResume(SQLiteConnection db) {
        // Mirrors the education list mapping minus course, university and grade, plus job and
        // company.
        final long resumeId = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT * FROM work_experiences_table WHERE resumeId = ? ORDER BY `order` ASC");
        try {
            stmt.bindLong(1, resumeId);
            int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id"),
                    cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId"),
                    cJobIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "job"),
                    cCompanyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "company"),
                    cLocIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location"),
                    cDescIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description"),
                    cStartIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startDate"),
                    cEndIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate"),
                    cCurIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isCurrent"),
                    cOrdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            List<WorkExperience> list = new ArrayList<>();
            // One WorkExperience per row in ascending `order`; an empty list when there are no
            // rows.
            while (stmt.step()) {
                WorkExperience item = new WorkExperience();
                item.id = (int) stmt.getLong(cIdIdx);
                item.resumeId = (int) stmt.getLong(cResumeIdIdx);
                if (stmt.isNull(cJobIdx)) { item.job = null; } else { item.job = stmt.getText(cJobIdx); }
                if (stmt.isNull(cCompanyIdx)) { item.company = null; } else { item.company = stmt.getText(cCompanyIdx); }
                if (stmt.isNull(cLocIdx)) { item.location = null; } else { item.location = stmt.getText(cLocIdx); }
                if (stmt.isNull(cDescIdx)) { item.description = null; } else { item.description = stmt.getText(cDescIdx); }
                // A NULL start date is passed as null to the converter rather than as 0.
                Long tmpStart = stmt.isNull(cStartIdx) ? null : stmt.getLong(cStartIdx);
                item.startDate = DateConverters.fromTimestamp(tmpStart);
                Long tmpEnd = stmt.isNull(cEndIdx) ? null : stmt.getLong(cEndIdx);
                item.endDate = DateConverters.fromTimestamp(tmpEnd);
                // isCurrent uses the nonzero-is-true rule.
                item.isCurrent = (int) stmt.getLong(cCurIdx) != 0;
                item.order = (int) stmt.getLong(cOrdIdx);
                list.add(item);
            }
            return list;
        } finally { stmt.close(); }
    }

    /**
     * Loads a single {@link WorkExperience} by primary key.
     */
    private WorkExperience loadWorkExperienceById(SQLiteConnection db) {
        // Same ten-column mapping as the list helper, but only for the first row with this primary
        // key.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT * FROM work_experiences_table WHERE id = ? LIMIT 1");
        try {
            stmt.bindLong(1, id);
            int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id"),
                    cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId"),
                    cJobIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "job"),
                    cCompanyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "company"),
                    cLocIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location"),
                    cDescIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description"),
                    cStartIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startDate"),
                    cEndIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate"),
                    cCurIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isCurrent"),
                    cOrdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            WorkExperience result = null;
            // Without a matching row the result remains null.
            if (stmt.step()) {
                result = new WorkExperience();
                result.id = (int) stmt.getLong(cIdIdx);
                result.resumeId = (int) stmt.getLong(cResumeIdIdx);
                if (stmt.isNull(cJobIdx)) { result.job = null; } else { result.job = stmt.getText(cJobIdx); }
                if (stmt.isNull(cCompanyIdx)) { result.company = null; } else { result.company = stmt.getText(cCompanyIdx); }
                if (stmt.isNull(cLocIdx)) { result.location = null; } else { result.location = stmt.getText(cLocIdx); }
                if (stmt.isNull(cDescIdx)) { result.description = null; } else { result.description = stmt.getText(cDescIdx); }
                Long tmpStart = stmt.isNull(cStartIdx) ? null : stmt.getLong(cStartIdx);
                result.startDate = DateConverters.fromTimestamp(tmpStart);
                Long tmpEnd = stmt.isNull(cEndIdx) ? null : stmt.getLong(cEndIdx);
                result.endDate = DateConverters.fromTimestamp(tmpEnd);
                result.isCurrent = (int) stmt.getLong(cCurIdx) != 0;
                result.order = (int) stmt.getLong(cOrdIdx);
            }
            return result;
        } finally { stmt.close(); }
    }

    /**
     * Returns the total number of {@link WorkExperience} rows for the configured {@code resumeId}.
     */
    private int countWorkExperiencesForResume(SQLiteConnection db) {
        // Counts work experiences for the resume and returns the count as an int.
        final long resumeId = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT COUNT(*) FROM work_experiences_table WHERE resumeId = ?");
        try {
            stmt.bindLong(1, resumeId);
            // Returns 0 only if the COUNT statement yields no row.
            if (stmt.step()) return (int) stmt.getLong(0);
            return 0;
        } finally { stmt.close(); }
    }

    /**
     * Deletes a single {@link WorkExperience} by primary key.
     */
    private Object deleteWorkExperienceById(SQLiteConnection db) {
        // Deletes by primary key; the result is always null.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "DELETE FROM work_experiences_table WHERE id = ?");
        try { stmt.bindLong(1, id); stmt.step(); return null; } finally { stmt.close(); }
    }

    /**
     * Loads all {@link Project} rows for the configured {@code resumeId},
     * ordered by {@code order} ascending.
     */
    private List<Project> loadProjectsForResume(SQLiteConnection db) {
        // Projects carry a link column but no isCurrent flag, unlike work experience and
        // education.
        final long resumeId = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT * FROM projects_table WHERE resumeId = ? ORDER BY `order` ASC");
        try {
            stmt.bindLong(1, resumeId);
            int cIdIdx       = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId");
            int cNameIdx     = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "projectName");
            int cDescIdx     = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description");
            int cStartIdx    = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startDate");
            int cEndIdx      = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate");
            int cLinkIdx     = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "link");
            int cOrderIdx    = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            List<Project> list = new ArrayList<>();
            // Each row becomes one Project; the loop leaves the list empty when the resume has
            // none.
            while (stmt.step()) {
                Project item = new Project();
                item.id = (int) stmt.getLong(cIdIdx);
                item.resumeId = (int) stmt.getLong(cResumeIdIdx);
                if (stmt.isNull(cNameIdx))  { item.projectName = null; } else { item.projectName = stmt.getText(cNameIdx); }
                if (stmt.isNull(cDescIdx))  { item.description = null; } else { item.description = stmt.getText(cDescIdx); }
                // Both project dates are nullable and pass through DateConverters.
                Long tmpStart = stmt.isNull(cStartIdx) ? null : stmt.getLong(cStartIdx);
                item.startDate = DateConverters.fromTimestamp(tmpStart);
                Long tmpEnd = stmt.isNull(cEndIdx) ? null : stmt.getLong(cEndIdx);
                item.endDate = DateConverters.fromTimestamp(tmpEnd);
                // link is read as text; NULL stays null.
                if (stmt.isNull(cLinkIdx))  { item.link = null; } else { item.link = stmt.getText(cLinkIdx); }
                item.order = (int) stmt.getLong(cOrderIdx);
                list.add(item);
            }
            // Returned in the ascending `order` set by the query.
            return list;
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads a single {@link Project} by its primary key.
     *
     * <p>Returns {@code null} when no row exists.
     */
    private Project loadProjectById(SQLiteConnection db) {
        // Reads entityId as the project's primary key.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT * FROM projects_table WHERE id = ? LIMIT 1");
        try {
            stmt.bindLong(1, id);
            int cIdIdx       = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int cResumeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "resumeId");
            int cNameIdx     = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "projectName");
            int cDescIdx     = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description");
            int cStartIdx    = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startDate");
            int cEndIdx      = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate");
            int cLinkIdx     = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "link");
            int cOrderIdx    = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            Project result = null;
            // Only the first row is mapped, in line with LIMIT 1.
            if (stmt.step()) {
                result = new Project();
                result.id = (int) stmt.getLong(cIdIdx);
                result.resumeId = (int) stmt.getLong(cResumeIdIdx);
                if (stmt.isNull(cNameIdx))  { result.projectName = null; } else { result.projectName = stmt.getText(cNameIdx); }
                if (stmt.isNull(cDescIdx))  { result.description = null; } else { result.description = stmt.getText(cDescIdx); }
                Long tmpStart = stmt.isNull(cStartIdx) ? null : stmt.getLong(cStartIdx);
                result.startDate = DateConverters.fromTimestamp(tmpStart);
                Long tmpEnd = stmt.isNull(cEndIdx) ? null : stmt.getLong(cEndIdx);
                result.endDate = DateConverters.fromTimestamp(tmpEnd);
                if (stmt.isNull(cLinkIdx))  { result.link = null; } else { result.link = stmt.getText(cLinkIdx); }
                result.order = (int) stmt.getLong(cOrderIdx);
            }
            // Null when no project has this id.
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Deletes a single project row by its primary key.
     */
    private Object deleteProjectById(SQLiteConnection db) {
        // The return sits after the finally block rather than inside the try, but the outcome
        // matches the other delete helpers: close runs first, then null is returned.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "DELETE FROM projects_table WHERE id = ?");
        try {
            stmt.bindLong(1, id);
            // step() executes the DELETE; no rows are produced.
            stmt.step();
        } finally {
            stmt.close();
        }
        return null;
    }

    /**
     * Loads the {@link ResumeEntity} identified by the configured id.
     */
    private ResumeEntity loadResumeById(SQLiteConnection db) {
        // resumes_table is queried by its own id; the entity has no resumeId column.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "SELECT * FROM resumes_table WHERE id = ? LIMIT 1");
        try {
            stmt.bindLong(1, id);
            int cIdIdx            = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int cNameIdx          = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            int cCreatedAtIdx     = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "createdAt");
            int cLastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastUpdatedAt");
            ResumeEntity result = null;
            if (stmt.step()) {
                result = new ResumeEntity();
                // The id is narrowed from long to int to fit the entity field.
                result.id = (int) stmt.getLong(cIdIdx);
                if (stmt.isNull(cNameIdx)) { result.name = null; } else { result.name = stmt.getText(cNameIdx); }
                // createdAt and lastUpdatedAt are both nullable timestamps converted through
                // DateConverters.
                Long tmpCreatedAt = stmt.isNull(cCreatedAtIdx) ? null : stmt.getLong(cCreatedAtIdx);
                result.createdAt = DateConverters.fromTimestamp(tmpCreatedAt);
                Long tmpLastUpdatedAt = stmt.isNull(cLastUpdatedAtIdx) ? null : stmt.getLong(cLastUpdatedAtIdx);
                result.lastUpdatedAt = DateConverters.fromTimestamp(tmpLastUpdatedAt);
            }
            // Null when no resume has this id.
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Deletes the resume row identified by the configured id.
     */
    private Object deleteResumeById(SQLiteConnection db) {
        // Only the resumes_table row is deleted here. Whether rows in the other tables that share
        // its id are removed depends on the schema.
        final long id = entityId;
        SQLiteStatement stmt = db.prepare(
                "DELETE FROM resumes_table WHERE id = ?");
        try {
            stmt.bindLong(1, id);
            // Runs the DELETE for the bound id.
            stmt.step();
        } finally {
            stmt.close();
        }
        // Always null, whether or not a row was removed.
        return null;
    }
}
