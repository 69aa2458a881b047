// Stand-in for AndroidX Room's RoomOpenDelegate: creates the tables of a new database and is told when it opens.
package androidx.emoji2.text;

import androidx.sqlite.SQLiteConnection;

public abstract class f_2 {
    public abstract void createAllTables(SQLiteConnection connection);

    /** Called each time the database is opened. */
    public void s(SQLiteConnection connection) {}
}
