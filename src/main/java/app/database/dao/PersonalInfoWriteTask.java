package app.database.dao;

import app.database.entity.PersonalDetails;

/** Inserts (mode 0) or updates (mode 1) one PersonalDetails. */
public final class PersonalInfoWriteTask extends WriteTask {
    public PersonalInfoWriteTask(PersonalInfoDao dao, PersonalDetails entity, int mode) {
        super(dao, entity, mode);
    }
}
