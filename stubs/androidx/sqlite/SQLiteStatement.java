// Stand-in for androidx.sqlite's SQLiteStatement, over the framework's SQLiteDatabase: bound values are kept until the
// first step(); a statement that returns rows is then run as a cursor, any other is executed once.
package androidx.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Unlike the androidx.sqlite interface, which steps a natively prepared statement, this stub
 * decides by the SQL's first keyword whether to open a cursor or run execSQL. It applies bound
 * values only when that happens, so values bound after the first step have no effect.
 */
public final class SQLiteStatement {
    private final SQLiteDatabase database;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    SQLiteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    public void bindLong(int index, long value) { bind(index, value); }

    public void bindText(int index, String value) { bind(index, value); }

    public void bindNull(int index) { bind(index, null); }

    private boolean returnsRows() {
        String head = sql.trim().toUpperCase();
        return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                for (int i = 0; i < args.size(); i++) {
                    Object value = args.get(i);
                    if (value == null) query.bindNull(i + 1);
                    else if (value instanceof Long) query.bindLong(i + 1, (Long) value);
                    else if (value instanceof byte[]) query.bindBlob(i + 1, (byte[]) value);
                    else query.bindString(i + 1, value.toString());
                }
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    /** Moves to the next row; a statement without rows is executed and answers false. */
    public boolean step() {
        if (returnsRows()) return cursor().moveToNext();
        database.execSQL(sql, args.toArray());
        return false;
    }

    public int getColumnCount() { return cursor().getColumnCount(); }

    public String getColumnName(int index) { return cursor().getColumnName(index); }

    public long getLong(int index) { return cursor.getLong(index); }

    public String getText(int index) { return cursor.getString(index); }

    public byte[] getBlob(int index) { return cursor.getBlob(index); }

    public boolean isNull(int index) { return cursor.isNull(index); }

    public void close() {
        if (cursor != null) cursor.close();
    }
}
