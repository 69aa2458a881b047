// Stand-in for androidx.sqlite's SQLite.execSQL: runs one statement that returns no rows.
package dao;

import androidx.sqlite.SQLiteConnection;

public final class SqlStatements {
    public static void execute(SQLiteConnection connection, String sql) {
        connection.database.execSQL(sql);
    }
}
