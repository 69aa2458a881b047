package dom;

/**
 * An element found in a page; the same thing as {@link Element} (jsoup's Element).
 */
public class WorkSaveTask extends Element {
    public WorkSaveTask(org.jsoup.nodes.Element node) {
        super(node);
    }
}
