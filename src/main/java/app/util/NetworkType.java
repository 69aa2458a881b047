/*
 * Enumerates six network conditions, ranging from no network required to specific kinds of
 * connection.
 */
package app.util;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
