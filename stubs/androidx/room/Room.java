// Stand-in for AndroidX Room's Room.databaseBuilder: builds the generated <Database>_Impl class for a named file.
package androidx.room;

import android.content.Context;

/**
 * Builds the database by loading the class named after the type plus "_Impl" and calling init with
 * the context and name; unlike Room, the name goes unchecked and the builder takes no options.
 */
public final class Room {
    public static Builder databaseBuilder(Context context, Class<? extends RoomDatabase> type, String name) {
        return new Builder(context, type, name);
    }

    public static final class Builder {
        private final Context context;
        private final Class<? extends RoomDatabase> type;
        private final String name;

        Builder(Context context, Class<? extends RoomDatabase> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        public RoomDatabase build() {
            try {
                RoomDatabase database = (RoomDatabase) Class.forName(type.getName() + "_Impl")
                        .getDeclaredConstructor().newInstance();
                database.init(context, name);
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
            }
        }
    }
}
