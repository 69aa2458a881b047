package mapping;

/**
 * The app's enums are kept as plain ints: code = ordinal + 1, and 0 stands for null. Two enums use
 * this scheme: the section types (1 RESUME, 2 ACHIEVEMENTS, 3 EDUCATIONAL_DETAILS,
 * 4 PERSONAL_DETAILS, 5 PROJECTS, 6 SKILLS, 7 SKILL_CATEGORIES, 8 WORK_EXPERIENCES) and the app
 * themes (1 LIGHT, 2 DARK, 3 CODER). Section names are read by parsing.SectionTypeParser.
 */
public final class EnumCodeMapper {
    /**
     * All codes of an enum with {@code count} constants, in declaration order: 1 to count.
     */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /**
     * The ordinal of a code: code - 1.
     */
    public static int ordinal(int code) {
        return code - 1;
    }
}
