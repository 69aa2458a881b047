/*
 * Runs one fixed SQL read with no parameters on the connection passed to invoke, and returns its
 * Java result. The kind given at construction picks the statement. Each branch prepares its
 * statement, steps through the rows and closes the statement in a finally block, so it is released
 * even when a column lookup or read throws. Every kind other than 1 and 2 falls to the workspec
 * query, not just 12.
 */
package androidx.activity;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.database.dao.DateConverters;
import app.database.entity.ResumeEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Query bodies without arguments, run through DBUtil.performBlocking on an open SQLiteConnection. Kind 1
 * lists every resume (List of ResumeEntity), kind 2 counts them (Integer), and kind 12 lists the
 * ids of unfinished work specs (List of String).
 */
public final class NoArgQuery implements Function1<Object, Object> {
    public final int kind;

    public NoArgQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        // The argument must be a SQLiteConnection; anything else fails with ClassCastException
        // before any statement is prepared.
        final SQLiteConnection db = (SQLiteConnection) connection;
        switch (kind) {
            case 1: {
                SQLiteStatement stmt = db.prepare("SELECT * FROM resumes_table");
                try {
                    // Indexes are looked up by name once, before stepping, so the column order of
                    // SELECT * does not matter; a missing column throws and the finally still
                    // closes the statement.
                    int cIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int cCreatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "createdAt");
                    int cLastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastUpdatedAt");
                    List<ResumeEntity> list = new ArrayList<>();
                    while (stmt.step()) {
                        ResumeEntity item = new ResumeEntity();
                        // id is narrowed from long to int and, unlike name and the two dates, is
                        // read without an isNull check.
                        item.id = (int) stmt.getLong(cIdIdx);
                        item.name = stmt.isNull(cNameIdx) ? null : stmt.getText(cNameIdx);
                        // A NULL column becomes a null Long, which fromTimestamp turns into a null
                        // Date; otherwise the epoch milliseconds become a Date.
                        item.createdAt = DateConverters.fromTimestamp(stmt.isNull(cCreatedAtIdx) ? null : stmt.getLong(cCreatedAtIdx));
                        item.lastUpdatedAt = DateConverters.fromTimestamp(stmt.isNull(cLastUpdatedAtIdx) ? null : stmt.getLong(cLastUpdatedAtIdx));
                        list.add(item);
                    }
                    return list;
                } finally {
                    stmt.close();
                }
            }
            case 2: {
                SQLiteStatement stmt = db.prepare("SELECT COUNT(*) FROM resumes_table");
                try {
                    // COUNT(*) yields one row, so the 0 fallback only covers step returning false;
                    // the long count is narrowed to int.
                    return stmt.step() ? (int) stmt.getLong(0) : 0;
                } finally {
                    stmt.close();
                }
            }
            default: {
                SQLiteStatement stmt = db.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
                try {
                    List<String> ids = new ArrayList<>();
                    while (stmt.step()) {
                        // Ids are read without an isNull check, unlike the nullable text columns
                        // of kind 1.
                        ids.add(stmt.getText(0));
                    }
                    return ids;
                } finally {
                    stmt.close();
                }
            }
        }
    }
}
