// Stand-in for AndroidX SQLite's SupportSQLiteDatabase (FrameworkSQLiteDatabase): wraps a framework SQLiteDatabase.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class Database {

    public final SQLiteDatabase delegate;

    public Database(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
