// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper lazy-delegate lambda (R8 merged it under this name).
package app.db.wrapper;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Kind 0: builds the framework open helper for a LazyDatabaseOpenHelper on first use. */
public final class PersonalInfoSaveTask implements Function0<Object> {

    public final int kind;

    public final Object target;

    public PersonalInfoSaveTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("No task of kind " + kind);
        }
        LazyDatabaseOpenHelper helper = (LazyDatabaseOpenHelper) target;
        String name = helper.databaseName;
        // A named database asked to stay out of backups lives in the no-backup directory.
        if (name != null && helper.useNoBackup) {
            name = new File(helper.context.getNoBackupFilesDir(), name).getAbsolutePath();
        }
        ResumeSection openHelper =
                new ResumeSection(helper.context, name, helper.callback, helper.enableForeignKeys);
        openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
        return openHelper;
    }
}
