package dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Updates entities by id; the kind names the table as in {@link InsertAdapter}. */
public final class DeleteOrUpdateAdapter {
    public final int kind;

    public DeleteOrUpdateAdapter(int kind) {
        this.kind = kind;
    }

    public String createQuery() {
        String[] columns = InsertAdapter.COLUMNS[kind];
        StringBuilder sets = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            sets.append(i == 0 ? "" : ",").append('`').append(columns[i]).append("` = ?");
        }
        return "UPDATE OR ABORT `" + InsertAdapter.TABLES[kind] + "` SET " + sets + " WHERE `id` = ?";
    }

    /** Writes every column of the row with the entity's id; returns the number of rows changed. */
    public int handle(SQLiteConnection connection, Object entity) {
        Object[] values = InsertAdapter.values(kind, entity);
        SQLiteStatement stmt = connection.prepare(createQuery());
        try {
            for (int i = 0; i < values.length; i++) InsertAdapter.bind(stmt, i + 1, values[i]);
            InsertAdapter.bind(stmt, values.length + 1, values[0]);
            stmt.step();
        } finally {
            stmt.close();
        }
        return (int) InsertAdapter.number(connection, "SELECT changes()");
    }

    public int handleMultiple(SQLiteConnection connection, Iterable<?> entities) {
        int changed = 0;
        for (Object entity : entities) changed += handle(connection, entity);
        return changed;
    }
}
