package dao;

import app.database.dao.AchievementDao;

/** The achievements DAO under the name that AppDatabase gives it. */
public class CertificationDao extends AchievementDao {
}
