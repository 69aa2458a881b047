package app.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Updates every row of a list by id. The kind names the section (0 achievements, 1 educations, 2 projects,
 * 3 skill categories, 4 skills, 5 work experiences); the DAO's adapter knows the table.
 */
public final class ReplaceAllTask implements Function1<Object, Object> {
    private final BaseDao dao;
    private final List<?> rows;

    public ReplaceAllTask(int kind, Object dao, List<?> rows) {
        this.dao = (BaseDao) dao;
        this.rows = rows;
    }

    @Override
    public Object invoke(Object connection) {
        return dao.deleteOrUpdateAdapter.handleMultiple((SQLiteConnection) connection, rows);
    }
}
