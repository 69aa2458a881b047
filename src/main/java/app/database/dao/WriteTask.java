package app.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Writes one entity through its DAO: mode 0 inserts it (the new id, a Long), mode 1 updates it (rows changed, an Integer). */
public class WriteTask implements Function1<Object, Object> {
    private final BaseDao dao;
    private final Object entity;
    private final int mode;

    public WriteTask(BaseDao dao, Object entity, int mode) {
        this.dao = dao;
        this.entity = entity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object connection) {
        if (mode == 0) return dao.insertAdapter.insertAndReturnId((SQLiteConnection) connection, entity);
        return dao.deleteOrUpdateAdapter.handle((SQLiteConnection) connection, entity);
    }
}
