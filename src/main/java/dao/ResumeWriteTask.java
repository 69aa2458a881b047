package dao;

import app.database.dao.ResumeTableDao;
import app.database.dao.WriteTask;
import app.database.entity.ResumeEntity;

/** Inserts (mode 0) or updates (mode 1) one ResumeEntity. */
public final class ResumeWriteTask extends WriteTask {
    public ResumeWriteTask(ResumeTableDao dao, ResumeEntity entity, int mode) {
        super(dao, entity, mode);
    }
}
