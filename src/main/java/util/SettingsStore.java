package util;

import android.content.Context;

/** Another name of settings.SettingsStore. */
public class SettingsStore extends settings.SettingsStore {
    public SettingsStore(Context context) {
        super(context);
    }
}
