/*
 * Adds to SqliteProgramDelegate a field typed as SQLiteStatement that refers to the same object
 * the superclass wraps; binding and closing are inherited.
 */
package app.db.wrapper;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class SqliteStatementDelegate extends SqliteProgramDelegate implements SupportSQLiteProgram {

    public final SQLiteStatement statement;

    public SqliteStatementDelegate(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
