package app.database.dao;

import app.database.entity.Education;

/** Inserts (mode 0) or updates (mode 1) one Education. */
public final class EducationWriteTask extends WriteTask {
    public EducationWriteTask(EducationDao dao, Education entity, int mode) {
        super(dao, entity, mode);
    }
}
