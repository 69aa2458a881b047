// Stand-in for androidx.sqlite's SQLiteDriver: opens connections to a database file.
package androidx.sqlite;

public interface SQLiteDriver {
    /** Whether the driver keeps its own connection pool (SQLiteDriver.hasConnectionPool). */
    boolean isDatabaseReady();

    SQLiteConnection openConnection(String fileName);
}
