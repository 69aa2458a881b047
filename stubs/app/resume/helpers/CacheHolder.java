// Stand-in for AndroidX Room's RoomDatabase: opens the named SQLite file through the framework's SQLiteOpenHelper,
// lets the generated open delegate create the tables, and runs work in transactions.
package app.resume.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.TableTracker;

public abstract class CacheHolder {
    private SQLiteOpenHelper openHelper;

    public abstract TableTracker createTableTracker();

    public abstract androidx.emoji2.text.f_2 createOpenHelper();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getAutoMigrationSpecs();

    public abstract Map getTypeConverters();

    /** Called once by the builder: binds this database to its file. */
    public void init(Context context, String name) {
        createTableTracker();
        final androidx.emoji2.text.f_2 delegate = createOpenHelper();
        openHelper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new SQLiteConnection(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                delegate.s(new SQLiteConnection(db));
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
