package backup;

/**
 * What a restore of an older résumé reads from: the database it writes to, and the store of the older screens (a
 * wrapper whose delegate is the CompatWrapper over the default SharedPreferences).
 */
public final class RestoreSource {
    public final Object database;
    public final Object storage;

    public RestoreSource(Object database, Object storage) {
        this.database = database;
        this.storage = storage;
    }
}
