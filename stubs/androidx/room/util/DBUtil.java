// Stand-in for AndroidX Room's DBUtil.performBlocking: runs a block on the database's connection, in a transaction
// when asked.
package androidx.room.util;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

public final class DBUtil {
    public static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        SQLiteConnection connection = db.getConnection();
        if (!inTransaction) return block.invoke(connection);
        SQLiteDatabase database = connection.database;
        database.beginTransaction();
        try {
            Object result = block.invoke(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
