package data;

import app.database.dao.SkillTableDao;
import app.database.dao.WriteTask;
import app.database.entity.SkillEntity;

/** Inserts (mode 0) or updates (mode 1) one SkillEntity. */
public final class SkillEntityWriteTask extends WriteTask {
    public SkillEntityWriteTask(SkillTableDao dao, SkillEntity entity, int mode) {
        super(dao, entity, mode);
    }
}
