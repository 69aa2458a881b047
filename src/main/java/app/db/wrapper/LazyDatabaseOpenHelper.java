/*
 * Implements SupportSQLiteOpenHelper but does not build the real helper until a database is first
 * asked for. The constructor stores its settings and wraps a PersonalInfoSaveTask holding this
 * object in a Kotlin Lazy. getWritableDatabase forces that Lazy and asks the resulting
 * ResumeSection for the database. close and setWriteAheadLoggingEnabled reach the delegate only if
 * it already exists, so calling them first creates nothing.
 */
package app.db.wrapper;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class LazyDatabaseOpenHelper implements SupportSQLiteOpenHelper {

    public final Context context;

    public final String databaseName;

    public final SupportSQLiteOpenHelper.Callback callback;

    public final boolean useNoBackup;

    public final boolean enableForeignKeys;

    public final Lazy lazyDelegate;


    /**
     * Keeps the last value given to setWriteAheadLoggingEnabled, even when no delegate exists yet
     * to receive it.
     */
    public boolean writeAheadLoggingEnabled;

    public LazyDatabaseOpenHelper(
            Context context, String databaseName, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackup, boolean enableForeignKeys) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.enableForeignKeys = enableForeignKeys;
        // The one-argument LazyKt.lazy is synchronized, so the initializer runs at most once even
        // when threads race on first use.
        lazyDelegate = LazyKt.lazy(new PersonalInfoSaveTask(0, this));
    }

    @Override
    public final FrameworkSQLiteDatabase getWritableDatabase() {
        // The first call here runs the initializer; later calls reuse the same ResumeSection.
        return ((ResumeSection) lazyDelegate.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        // Only close the delegate if it has already been created.
        if (lazyDelegate.isInitialized()) {
            ((ResumeSection) lazyDelegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Asking isInitialized() avoids creating the delegate just to pass on a setting.
        if (lazyDelegate.isInitialized()) {
            ((ResumeSection) lazyDelegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }
}
