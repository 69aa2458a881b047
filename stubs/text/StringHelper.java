// Stand-in for jsoup's StringUtil builder pool: StringBuilders borrowed and given back per thread
// (a ResumeHelper of kind 13 holds the pool).
package text;

import app.resume.helpers.ResumeHelper;

public final class StringHelper {
    /** Padding strings by width, as jsoup keeps them (0 to 20 spaces). */
    public static final String[] padding = new String[21];

    public static final ResumeHelper builderPool = new ResumeHelper(() -> new StringBuilder(8192));

    static {
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < padding.length; i++) {
            padding[i] = spaces.toString();
            spaces.append(' ');
        }
    }

    public static StringBuilder borrowBuilder() {
        return (StringBuilder) builderPool.obtainBuffer();
    }

    /** Gives the builder back to the pool (when not too big) and returns its text. */
    public static String releaseBuilder(StringBuilder builder) {
        String text = builder.toString();
        if (builder.length() <= 8192) {
            builder.delete(0, builder.length());
            builderPool.recycleObject(builder);
        }
        return text;
    }
}
