package app.database.dao;

import app.database.entity.Project;

/** Inserts (mode 0) or updates (mode 1) one Project. */
public final class ProjectWriteTask extends WriteTask {
    public ProjectWriteTask(ProjectDao dao, Project entity, int mode) {
        super(dao, entity, mode);
    }
}
