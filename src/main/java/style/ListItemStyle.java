package style;

/**
 * How one detail line of a list row is shown: the row's title, plain text, or highlighted text
 * (a grade, a location, a link, a date).
 */
public enum ListItemStyle {
    TITLE,
    TEXT,
    HIGHLIGHT
}
