package dom;

/**
 * One element of a parsed HTML page, handed on to jsoup's {@link org.jsoup.nodes.Element}. The
 * renderer looks elements up by tag name, fills them and moves them between documents.
 */
public class Element {
    /** The jsoup element this wraps. */
    public final org.jsoup.nodes.Element node;

    public Element(org.jsoup.nodes.Element node) {
        this.node = node;
    }

    /**
     * First element matching the CSS query (a bare name is a tag selector), or null.
     */
    public Element selectFirst(String cssQuery) {
        org.jsoup.nodes.Element found = node.selectFirst(cssQuery);
        return found == null ? null : new Element(found);
    }

    /** Replaces the children with the given text, escaped. */
    public void setText(String text) {
        node.text(text);
    }

    /** Replaces the children with the given markup, parsed in this element's context. */
    public void setHtml(String html) {
        node.html(html);
    }

    /** Moves the given element (from this or another document) to the end of the children. */
    public void append(Element child) {
        node.appendChild(child.node);
    }

    /** Takes this element out of its document. */
    public void remove() {
        node.remove();
    }

    /** The serialized children (for a document: the whole page). */
    public String html() {
        return node.html();
    }
}
