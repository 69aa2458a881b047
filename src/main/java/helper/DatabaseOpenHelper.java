/*
 * Keeps the schema as eight CREATE TABLE statements and runs them on the connection passed to
 * createAllTables, in array order. One table holds the resumes themselves. Each of the other seven
 * has a resumeId column that ties its rows to a resume, and every one but personal_details_table
 * also has an `order` column for the position of a row in its section.
 */
package helper;

import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomDatabase;

/** Creates the tables of resume_builder_database when the file is first opened. */
public final class DatabaseOpenHelper extends androidx.room.RoomOpenDelegate {
    /**
     * The `order` column is backquoted because ORDER is an SQL keyword. IF NOT EXISTS means a
     * statement does nothing on a file that already has that table, and its rows stay. Date fields
     * such as createdAt and startDate are nullable INTEGER columns, while isCurrent is INTEGER NOT
     * NULL. skills_table carries skillCategoryId as well as resumeId.
     */
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `resumes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `createdAt` INTEGER, `lastUpdatedAt` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `personal_details_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `website` TEXT, `linkedInProfileUrl` TEXT, `githubProfileUrl` TEXT, `gender` TEXT, `dateOfBirth` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `achievements_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER NOT NULL, `achievement` TEXT, `order` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `educations_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER NOT NULL, `course` TEXT, `university` TEXT, `grade` TEXT, `location` TEXT, `description` TEXT, `startDate` INTEGER, `endDate` INTEGER, `isCurrent` INTEGER NOT NULL, `order` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `projects_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER NOT NULL, `projectName` TEXT, `description` TEXT, `startDate` INTEGER, `endDate` INTEGER, `link` TEXT, `order` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `skill_categories_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER NOT NULL, `skillCategoryName` TEXT, `order` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `skills_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER NOT NULL, `skillCategoryId` INTEGER NOT NULL, `skillName` TEXT, `proficiency` TEXT, `order` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `work_experiences_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER NOT NULL, `job` TEXT, `company` TEXT, `location` TEXT, `description` TEXT, `startDate` INTEGER, `endDate` INTEGER, `isCurrent` INTEGER NOT NULL, `order` INTEGER NOT NULL)"
    };

    public DatabaseOpenHelper(RoomDatabase database) {
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // An exception from one statement ends the loop, so the tables after it are not created;
        // no statement refers to another table, so the order of the array does not matter
        // otherwise.
        for (String sql : TABLES) connection.database.execSQL(sql);
    }
}
