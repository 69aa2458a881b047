// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (the members LazyDatabaseOpenHelper implements).
package sqlite;

public interface OpenHelper {

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    Database getWritableDatabase();

    void close();
}
