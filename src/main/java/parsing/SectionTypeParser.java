package parsing;

/**
 * Reads the "section_type" extra of the section screens: the section enum kept as an int code
 * (ordinal + 1, see mapping.EnumCodeMapper).
 */
public final class SectionTypeParser {
    private static final String[] SECTION_NAMES = {"RESUME", "ACHIEVEMENTS", "EDUCATIONAL_DETAILS",
            "PERSONAL_DETAILS", "PROJECTS", "SKILLS", "SKILL_CATEGORIES", "WORK_EXPERIENCES"};

    /**
     * The section code (1 to 8) of a section name such as "PROJECTS", as Enum.valueOf finds it:
     * only the exact name matches, anything else throws IllegalArgumentException (null throws
     * NullPointerException).
     */
    public static int parseSectionType(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        for (int i = 0; i < SECTION_NAMES.length; i++) {
            if (SECTION_NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant SectionType." + name);
    }
}
