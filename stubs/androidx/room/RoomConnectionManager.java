// Stand-in for AndroidX Room's RoomConnectionManager: what the opening driver (ResumeHelper kind 0)
// needs to know about a database's setup and its open callback.
package androidx.room;

import androidx.sqlite.SQLiteConnection;

public class RoomConnectionManager {
    /** A DatabaseConfiguration (the database configuration). */
    public Object configuration;
    /** An RoomOpenDelegate (the open delegate). */
    public Object callback;
    public boolean isConfigured;
    public boolean isInitializing;

    /** First open: creates the tables through the open delegate and marks the database set up. */
    public static void onCreate(RoomConnectionManager state, SQLiteConnection connection) {
        ((RoomOpenDelegate) state.callback).createAllTables(connection);
        state.isConfigured = true;
    }

    /** Later opens: nothing to check for a database of one version. */
    public static void onOpen(SQLiteConnection connection) {
    }
}
