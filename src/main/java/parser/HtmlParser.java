package parser;

import dom.HtmlDocument;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Entities;

/**
 * Parses HTML with jsoup. A page or a fragment always comes back as a whole document with a head
 * and a body.
 */
public final class HtmlParser {
    public static HtmlDocument parse(String html) {
        return new HtmlDocument(Jsoup.parse(html));
    }

    /** Escapes text so that it shows as written when it is inserted as markup. */
    public static String escape(String text) {
        return Entities.escape(text);
    }
}
