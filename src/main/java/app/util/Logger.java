/*
 * Level-filtered wrapper around android.util.Log with one lazily created shared instance.
 * getInstance creates a DEBUG-level logger under a lock on first call. Each log method prints only
 * when logLevel is at or below that method's priority, so the default logger prints every call
 * made through it.
 */
package app.util;

import android.util.Log;

public final class Logger {
    public final int logLevel;
    /**
     * volatile, and getInstance reads and writes it only while holding lock.
     */
    public static volatile Logger instance;
    public static final Object lock = new Object();

    public Logger(int logLevel) {
        this.logLevel = logLevel;
    }

    public static Logger getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new Logger(Log.DEBUG);
            }
            return instance;
        }
    }

    // Builds a tag prefixed with "WM-", keeping at most 20 characters of the name.
    public static String createTag(String name) {
        int length = name.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        // A 25-character name keeps only its first 20 characters, which gives a 23-character tag;
        // a name of exactly 20 takes this branch with the same result.
        if (length >= 20) {
            builder.append(name, 0, 20);
        } else {
            builder.append(name);
        }
        return builder.toString();
    }

    public final void debug(String tag, String message) {
        if (this.logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public final void error(String tag, String message) {
        // ERROR is the highest of these priorities, so a logger at ERROR level prints only the two
        // error methods.
        if (this.logLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public final void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (this.logLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }

    public final void info(String tag, String message) {
        if (this.logLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public final void warn(String tag, String message) {
        if (this.logLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }
}
