// Stand-in for androidx.sqlite's SQLite.execSQL: runs one statement that returns no rows.
package androidx.sqlite;

public final class SQLite {
    public static void execSQL(SQLiteConnection connection, String sql) {
        connection.database.execSQL(sql);
    }
}
