/*
 * Lets code written against SupportSQLiteProgram bind arguments to a platform SQLiteProgram and
 * close it.
 */
package app.db.wrapper;

import android.database.sqlite.SQLiteProgram;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Adapts an SQLiteProgram to SupportSQLiteProgram; every call goes straight to the wrapped program.
 */
public class SqliteProgramDelegate implements SupportSQLiteProgram {

    /**
     * The wrapped program; close() on this wrapper closes it, so neither may be used afterwards.
     */
    public final SQLiteProgram delegate;

    public SqliteProgramDelegate(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindString(String value, int index) {
        // A null value throws here; SQL NULL must be bound through bindNull instead.
        Intrinsics.checkNotNullParameter(value, "value");
        // This method takes the value before the index, so the two are swapped to fit
        // SQLiteProgram.bindString.
        delegate.bindString(index, value);
    }

    @Override
    public final void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final void bindLong(int index, long value) {
        // Indices pass through unchanged, so they follow SQLite's numbering, which starts at 1.
        delegate.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }
}
