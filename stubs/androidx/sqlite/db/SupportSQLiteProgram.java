// Stand-in for AndroidX SQLite's SupportSQLiteProgram; bindString takes the value before the index here.
package androidx.sqlite.db;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(String value, int index);

    void bindBlob(int index, byte[] value);

    @Override
    void close();
}
