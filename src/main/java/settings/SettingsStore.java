package settings;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

/**
 * Per-screen helper that brackets a screen's onCreate. begin() comes before
 * setContentView and applies the theme saved under "settings_app_theme" in the default
 * SharedPreferences: "light" gives LightTheme, "coder" CoderTheme, anything else DarkTheme, as the
 * screens that do this inline choose it. end() closes the bracket.
 * showMessage shows a short toast.
 */
public class SettingsStore {
    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    /** The theme style that the saved theme name stands for. */
    public static int themeFor(String themeName) {
        if ("light".equalsIgnoreCase(themeName)) {
            return R.style.LightTheme;
        }
        if ("coder".equalsIgnoreCase(themeName)) {
            return R.style.CoderTheme;
        }
        return R.style.DarkTheme;
    }

    public void begin() {
        String themeName = PreferenceManager.getDefaultSharedPreferences(context).getString("settings_app_theme", "");
        if (context instanceof Activity) {
            ((Activity) context).setTheme(themeFor(themeName));
        }
    }

    public void end() {
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
