// Stand-in for a library's static error logger (WorkManager's Logger.error).
package app.database.dao;

import android.util.Log;

public final class Logger {
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
