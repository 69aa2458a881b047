// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.OpenHelper (R8 left it in the app's package under this name).
package app.db.wrapper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** The framework open helper behind LazyDatabaseOpenHelper; hands out its database wrapped. */
public final class ResumeSection extends SQLiteOpenHelper {

    private FrameworkSQLiteDatabase wrapped;

    public ResumeSection(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, 1);
    }

    /** Opens the database (writable or readable) and returns it wrapped, one wrapper per open database. */
    public synchronized FrameworkSQLiteDatabase getDatabase(boolean writable) {
        SQLiteDatabase db = writable ? getWritableDatabase() : getReadableDatabase();
        if (wrapped == null || wrapped.delegate != db) {
            wrapped = new FrameworkSQLiteDatabase(db);
        }
        return wrapped;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The schema belongs to the callback's owner; nothing is created here.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public synchronized void close() {
        super.close();
        wrapped = null;
    }
}
