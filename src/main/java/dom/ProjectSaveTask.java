package dom;

import org.jsoup.nodes.Document;

/**
 * A whole parsed page, handed on to jsoup's {@link Document}.
 */
public class ProjectSaveTask extends WorkSaveTask {
    public ProjectSaveTask(Document document) {
        super(document);
    }
}
