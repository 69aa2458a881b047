package app.database.dao;

import app.database.entity.WorkExperience;

/** Inserts (mode 0) or updates (mode 1) one WorkExperience. */
public final class WorkWriteTask extends WriteTask {
    public WorkWriteTask(WorkExperienceTableDao dao, WorkExperience entity, int mode) {
        super(dao, entity, mode);
    }
}
