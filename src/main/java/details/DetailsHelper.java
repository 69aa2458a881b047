package details;

import app.settings.prefs.CompatWrapper;

import java.util.ArrayList;

/**
 * The section key-list helpers of {@link helpers.DetailsHelper}, under the names the listeners
 * use.
 */
public final class DetailsHelper {

    public static ArrayList<String> loadSectionList(StringBuilder sb, String resumeId, String suffix, CompatWrapper store) {
        return helpers.DetailsHelper.loadSectionList(sb, resumeId, suffix, store);
    }

    public static ArrayList<String> getList(StringBuilder sb, String resumeId, String suffix, CompatWrapper store) {
        return helpers.DetailsHelper.loadSectionList(sb, resumeId, suffix, store);
    }

    public static void saveSectionList(StringBuilder sb, String resumeId, String suffix, CompatWrapper store, ArrayList list) {
        helpers.DetailsHelper.saveSectionList(sb, resumeId, suffix, store, list);
    }

    public static void putList(StringBuilder sb, String resumeId, String suffix, CompatWrapper store, ArrayList list) {
        helpers.DetailsHelper.saveSectionList(sb, resumeId, suffix, store, list);
    }
}
