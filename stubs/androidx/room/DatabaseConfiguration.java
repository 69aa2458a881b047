// Stand-in for AndroidX Room's DatabaseConfiguration: the context and journal mode a database is
// opened with.
package androidx.room;

import android.content.Context;

import androidx.room.RoomDatabase.JournalMode;

public class DatabaseConfiguration {
    public Context context;
    public JournalMode journalMode = JournalMode.TRUNCATE;
}
