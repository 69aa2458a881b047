package parser;

import dom.ProjectSaveTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Entities;

/**
 * Parses HTML with jsoup. A page or a fragment always comes back as a whole document with a head
 * and a body.
 */
public final class HtmlParser {
    public static ProjectSaveTask parse(String html) {
        return new ProjectSaveTask(Jsoup.parse(html));
    }

    /** Escapes text so that it shows as written when it is inserted as markup. */
    public static String escape(String text) {
        return Entities.escape(text);
    }
}
