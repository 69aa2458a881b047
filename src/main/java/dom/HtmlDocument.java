package dom;

import org.jsoup.nodes.Document;

/**
 * A whole parsed page, handed on to jsoup's {@link Document}.
 */
public class HtmlDocument extends Element {
    public HtmlDocument(Document document) {
        super(document);
    }
}
