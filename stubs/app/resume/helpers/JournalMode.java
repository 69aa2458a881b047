// Stand-in for AndroidX Room's RoomDatabase.JournalMode.
package app.resume.helpers;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
