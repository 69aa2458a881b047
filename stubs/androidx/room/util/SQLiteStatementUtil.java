// Stand-in for AndroidX Room's SQLiteStatementUtil: column lookup by name.
package androidx.room.util;

import androidx.sqlite.SQLiteStatement;

/**
 * In this stub, a column lookup first runs the statement's query.
 */
public final class SQLiteStatementUtil {
    public static int getColumnIndexOrThrow(SQLiteStatement stmt, String name) {
        for (int i = 0; i < stmt.getColumnCount(); i++) {
            String column = stmt.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) return i;
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
