package helpers;

import app.settings.prefs.CompatWrapper;

import java.util.ArrayList;

/**
 * Static helpers shared by the older section screens: the name of an app theme, and the list of
 * entry keys that a resume keeps for one section under "<resumeId><suffix>" in the default
 * preferences.
 */
public final class DetailsHelper {

    /**
     * Name of the app theme for theme value 1, 2 or 3 (ordinal 0, 1 or 2). The screens compare it,
     * ignoring case, with the "settings_app_theme" setting ("light" or "dark").
     */
    public static String themeName(int theme) {
        switch (theme) {
            case 1:
                return "LIGHT";
            case 2:
                return "DARK";
            case 3:
                return "CODER";
            default:
                throw new IllegalArgumentException("No theme for value " + theme);
        }
    }

    /**
     * Reads the entry keys of one section. The key is resumeId followed by suffix, appended to sb,
     * so a null resumeId reads "null" plus the suffix. A missing key gives an empty list.
     */
    public static ArrayList<String> loadSectionList(StringBuilder sb, String resumeId, String suffix, CompatWrapper store) {
        sb.append(resumeId);
        sb.append(suffix);
        return store.getStringList(sb.toString());
    }

    /**
     * Writes the entry keys of one section under resumeId followed by suffix, in list order.
     */
    public static void saveSectionList(StringBuilder sb, String resumeId, String suffix, CompatWrapper store, ArrayList list) {
        sb.append(resumeId);
        sb.append(suffix);
        store.putStringList(sb.toString(), list);
    }
}
