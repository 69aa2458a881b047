package app.database.dao;

/** The DAO of personal_details_table. */
public class PersonalInfoDao extends BaseDao {
}
