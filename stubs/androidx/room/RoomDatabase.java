// Stand-in for AndroidX Room's RoomDatabase: opens the named SQLite file through the framework's SQLiteOpenHelper,
// lets the generated open delegate create the tables, and runs work in transactions.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    /** How the database journals its writes. */
    public enum JournalMode {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }

    private SQLiteOpenHelper openHelper;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getAutoMigrationSpecs();

    public abstract Map getTypeConverters();

    /** Called once by the builder: binds this database to its file. */
    public void init(Context context, String name) {
        createInvalidationTracker();
        final RoomOpenDelegate delegate = createOpenDelegate();
        openHelper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new SQLiteConnection(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                delegate.onOpen(new SQLiteConnection(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
    }

    public SQLiteConnection getConnection() {
        return new SQLiteConnection(openHelper.getWritableDatabase());
    }

    public void runInTransaction(Runnable body) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
