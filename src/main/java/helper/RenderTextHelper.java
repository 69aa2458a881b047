package helper;

import app.database.dao.DateFormats;

import java.util.Date;

/**
 * Small text helpers of the resume renderer.
 */
public final class RenderTextHelper {
    /**
     * Appends the formatted start date followed by the separator, the first half of a
     * "start - end" range. Without a start date nothing is appended, so the range is then just
     * its end.
     */
    public static void appendWithSeparator(Date start, StringBuilder sb, String separator) {
        if (start == null) {
            return;
        }
        sb.append(DateFormats.format(start)).append(separator);
    }

    /**
     * Puts the style tags at the end of the page's head, or in front of the page when it has no
     * head.
     */
    public static String injectStyles(String html, String styleTags) {
        int headEnd = html.indexOf("</head>");
        if (headEnd < 0) {
            return styleTags + html;
        }
        return html.substring(0, headEnd) + styleTags + html.substring(headEnd);
    }
}
