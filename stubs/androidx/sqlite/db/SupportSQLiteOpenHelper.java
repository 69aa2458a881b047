// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (the members LazyDatabaseOpenHelper implements).
package androidx.sqlite.db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public interface SupportSQLiteOpenHelper {

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    FrameworkSQLiteDatabase getWritableDatabase();

    void close();

    /** What is told when the database is created or opened; no job reaches it. */
    class Callback {
    }
}
