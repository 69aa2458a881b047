// Stand-in for AndroidX Room's Room.databaseBuilder: builds the generated <Database>_Impl class for a named file.
package builders;

import android.content.Context;

import app.resume.helpers.CacheHolder;

public final class DatabaseBuilders {
    public static Builder databaseBuilder(Context context, Class<? extends CacheHolder> type, String name) {
        return new Builder(context, type, name);
    }

    public static final class Builder {
        private final Context context;
        private final Class<? extends CacheHolder> type;
        private final String name;

        Builder(Context context, Class<? extends CacheHolder> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        public CacheHolder build() {
            try {
                CacheHolder database = (CacheHolder) Class.forName(type.getName() + "_Impl")
                        .getDeclaredConstructor().newInstance();
                database.init(context, name);
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
            }
        }
    }
}
