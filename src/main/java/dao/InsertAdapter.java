/*
 * Inserts an entity of one of eight kinds by turning it into an array of column values and binding
 * them to a generated INSERT. The static tables TABLES and COLUMNS, the switch in values() and the
 * helpers bind() and number() are shared with DeleteOrUpdateAdapter, which builds its UPDATE from
 * the same column lists. Both adapters depend on values() returning, for each kind, exactly the
 * columns of COLUMNS in the same order.
 */
package dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.database.dao.DateConverters;
import app.database.entity.Achievement;
import app.database.entity.Education;
import app.database.entity.PersonalDetails;
import app.database.entity.Project;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import app.database.entity.SkillEntity;
import app.database.entity.WorkExperience;

/**
 * Inserts one entity into its table. The kind names the table: 0 achievements, 1 educations, 2 personal details,
 * 3 projects, 4 resumes, 5 skill categories, 6 skills, 7 work experiences.
 */
public final class InsertAdapter {
    /**
     * Indexed by kind; must stay parallel with COLUMNS and with the cases of values().
     */
    static final String[] TABLES = {"achievements_table", "educations_table", "personal_details_table",
            "projects_table", "resumes_table", "skill_categories_table", "skills_table", "work_experiences_table"};

    /**
     * Every row starts with id, which createQuery wraps in nullif and DeleteOrUpdateAdapter binds
     * again for its WHERE clause. Each row must be as long as the array values() returns for that
     * kind.
     */
    static final String[][] COLUMNS = {
            {"id", "resumeId", "achievement", "order"},
            {"id", "resumeId", "course", "university", "grade", "location", "description", "startDate", "endDate", "isCurrent", "order"},
            {"id", "resumeId", "name", "email", "phone", "address", "website", "linkedInProfileUrl", "githubProfileUrl", "gender", "dateOfBirth"},
            {"id", "resumeId", "projectName", "description", "startDate", "endDate", "link", "order"},
            {"id", "name", "createdAt", "lastUpdatedAt"},
            {"id", "resumeId", "skillCategoryName", "order"},
            {"id", "resumeId", "skillCategoryId", "skillName", "proficiency", "order"},
            {"id", "resumeId", "job", "company", "location", "description", "startDate", "endDate", "isCurrent", "order"}
    };

    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    /** The entity's values in the order of {@link #COLUMNS}. */
    static Object[] values(int kind, Object entity) {
        // Any kind outside 0 to 6 falls to the default case and is cast to WorkExperience, so a
        // wrong kind shows up here as a ClassCastException.
        switch (kind) {
            case 0: {
                Achievement e = (Achievement) entity;
                // int fields are widened to long because bind writes a number only when the value
                // is a Long; an Integer would reach the String cast and fail.
                return new Object[]{(long) e.id, (long) e.resumeId, e.achievement, (long) e.order};
            }
            case 1: {
                Education e = (Education) entity;
                // isCurrent becomes 1L or 0L, and dates go through DateConverters.dateToTimestamp
                // before binding.
                return new Object[]{(long) e.id, (long) e.resumeId, e.course, e.university, e.grade, e.location,
                        e.description, DateConverters.dateToTimestamp(e.startDate),
                        DateConverters.dateToTimestamp(e.endDate), e.isCurrent ? 1L : 0L, (long) e.order};
            }
            case 2: {
                PersonalDetails e = (PersonalDetails) entity;
                return new Object[]{(long) e.id, (long) e.resumeId, e.name, e.email, e.phone, e.address, e.website,
                        e.linkedInProfileUrl, e.githubProfileUrl, e.gender, DateConverters.dateToTimestamp(e.dateOfBirth)};
            }
            case 3: {
                Project e = (Project) entity;
                return new Object[]{(long) e.id, (long) e.resumeId, e.projectName, e.description,
                        DateConverters.dateToTimestamp(e.startDate), DateConverters.dateToTimestamp(e.endDate),
                        e.link, (long) e.order};
            }
            case 4: {
                ResumeEntity e = (ResumeEntity) entity;
                // Resumes have no resumeId column, so the second value here is the name, matching
                // row 4 of COLUMNS.
                return new Object[]{(long) e.id, e.name, DateConverters.dateToTimestamp(e.createdAt),
                        DateConverters.dateToTimestamp(e.lastUpdatedAt)};
            }
            case 5: {
                SkillCategoryEntity e = (SkillCategoryEntity) entity;
                return new Object[]{(long) e.id, (long) e.resumeId, e.skillCategoryName, (long) e.order};
            }
            case 6: {
                SkillEntity e = (SkillEntity) entity;
                return new Object[]{(long) e.id, (long) e.resumeId, (long) e.skillCategoryId, e.skillName,
                        e.proficiency, (long) e.order};
            }
            default: {
                WorkExperience e = (WorkExperience) entity;
                return new Object[]{(long) e.id, (long) e.resumeId, e.job, e.company, e.location, e.description,
                        DateConverters.dateToTimestamp(e.startDate), DateConverters.dateToTimestamp(e.endDate),
                        e.isCurrent ? 1L : 0L, (long) e.order};
            }
        }
    }

    static void bind(SQLiteStatement stmt, int index, Object value) {
        // Every value must be null, a Long or a String; null binds SQL NULL, and any other type
        // fails at the String cast.
        if (value == null) stmt.bindNull(index);
        else if (value instanceof Long) stmt.bindLong(index, (Long) value);
        else stmt.bindText(index, (String) value);
    }

    /** Runs a statement that returns one number (last_insert_rowid(), changes()). */
    static long number(SQLiteConnection connection, String sql) {
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            // A statement that yields no row gives 0.
            return stmt.step() ? stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
    }

    public String createQuery() {
        String[] columns = COLUMNS[kind];
        StringBuilder names = new StringBuilder();
        // Only the first placeholder, the id, is wrapped. An entity whose id is still 0 inserts
        // NULL there, so SQLite assigns the id, while a nonzero id is kept.
        StringBuilder marks = new StringBuilder("nullif(?, 0)");
        for (int i = 0; i < columns.length; i++) {
            // The backticks are needed because order is an SQL keyword and would not parse as a
            // bare column name.
            names.append(i == 0 ? "" : ",").append('`').append(columns[i]).append('`');
            if (i > 0) marks.append(",?");
        }
        // For kind 0 this gives INSERT OR ABORT INTO `achievements_table`
        // (`id`,`resumeId`,`achievement`,`order`) VALUES (nullif(?, 0),?,?,?).
        return "INSERT OR ABORT INTO `" + TABLES[kind] + "` (" + names + ") VALUES (" + marks + ")";
    }

    /** Inserts the entity (an id of 0 lets SQLite choose one) and returns the new row's id. */
    public long insertAndReturnId(SQLiteConnection connection, Object entity) {
        Object[] values = values(kind, entity);
        SQLiteStatement stmt = connection.prepare(createQuery());
        try {
            // SQLite parameters count from 1, so value i goes to index i + 1.
            for (int i = 0; i < values.length; i++) bind(stmt, i + 1, values[i]);
            stmt.step();
        } finally {
            stmt.close();
        }
        // last_insert_rowid() applies to the connection it runs on, so it must use the same
        // connection as the insert. If step throws, the statement is still closed and no id is
        // read.
        return number(connection, "SELECT last_insert_rowid()");
    }
}
