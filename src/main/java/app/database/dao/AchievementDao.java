package app.database.dao;

import app.database.entity.Achievement;

/** The DAO of achievements_table. */
public class AchievementDao extends BaseDao {
    /** The row with this id, or null. */
    public Achievement getById(int id) {
        return (Achievement) read(id, ResumeQueries.ACHIEVEMENT_BY_ID);
    }
}
