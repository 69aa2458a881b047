// Stand-in for AndroidX WorkManager's NetworkType (app.util.NetworkType is the copy R8 left; same constants, same order).
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
