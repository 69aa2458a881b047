package app.database.dao;

import app.database.entity.Achievement;

/** Inserts (mode 0) or updates (mode 1) one Achievement. */
public final class AchievementWriteTask extends WriteTask {
    public AchievementWriteTask(AchievementDao dao, Achievement entity, int mode) {
        super(dao, entity, mode);
    }
}
