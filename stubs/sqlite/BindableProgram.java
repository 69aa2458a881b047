// Stand-in for AndroidX SQLite's SupportSQLiteProgram; bindString takes the value before the index here.
package sqlite;

import java.io.Closeable;

public interface BindableProgram extends Closeable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(String value, int index);

    void bindBlob(int index, byte[] value);

    @Override
    void close();
}
