package app.database.dao;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import dao.DeleteOrUpdateAdapter;
import dao.InsertAdapter;

import androidx.room.util.DBUtil;

/** What every DAO holds: its database and the adapters that write its table. */
public class BaseDao {
    public AppDatabase database;
    public InsertAdapter insertAdapter;
    public DeleteOrUpdateAdapter deleteOrUpdateAdapter;

    BaseDao() {}

    BaseDao(AppDatabase database, int kind) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(kind);
        this.deleteOrUpdateAdapter = new DeleteOrUpdateAdapter(kind);
    }

    /** Runs one read of {@link ResumeQueries}. */
    Object read(int id, int queryIndex) {
        return DBUtil.performBlocking(database, true, false, new ResumeQueries(id, queryIndex));
    }
}
