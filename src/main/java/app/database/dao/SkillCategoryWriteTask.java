package app.database.dao;

import app.database.entity.SkillCategoryEntity;

/** Inserts (mode 0) or updates (mode 1) one SkillCategoryEntity. */
public final class SkillCategoryWriteTask extends WriteTask {
    public SkillCategoryWriteTask(SkillCategoryTableDao dao, SkillCategoryEntity entity, int mode) {
        super(dao, entity, mode);
    }
}
