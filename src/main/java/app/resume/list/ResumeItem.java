package app.resume.list;

import java.util.ArrayList;

/**
 * One row of a resume or section list. Items compare by identity, so a list can find the very
 * object that a row was bound to. Other names the code gives these fields: itemId for id,
 * parentId for resumeId, sectionType and sectionId for viewType, rows for details.
 */
public final class ResumeItem {
    /** Row id in the item's table. */
    public int id;
    /** The resume the item belongs to (0 for a resume itself). */
    public int resumeId;
    /** Section code of the row: 1 resume, 2 achievement, 3 education, 5 project, 6 skill, 7 skill category, 8 work experience. */
    public int viewType;
    public int position;
    public int state;
    public int iconRes;
    public String title;
    /** Pairs of (ListItemStyle, text), shown in order. */
    public ArrayList details = new ArrayList();
    /** A locked row leads to the paywall instead of its screen. */
    public boolean locked;
}
