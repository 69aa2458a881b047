// Stand-in for AndroidX Room's RoomOpenDelegate: creates the tables of a new database and is told when it opens.
package androidx.room;

import androidx.sqlite.SQLiteConnection;

public abstract class RoomOpenDelegate {
    public abstract void createAllTables(SQLiteConnection connection);

    /** Called each time the database is opened. */
    public void onOpen(SQLiteConnection connection) {}
}
