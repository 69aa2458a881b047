/*
 * Plain data holder for one project of a resume, with dates and a link.
 */
package app.database.entity;

import java.util.Date;

/** A row of projects_table. */
public class Project {
    public int id;
    public int resumeId;
    public String projectName;
    public String description;
    public Date startDate;
    public Date endDate;
    public String link;
    public int order;
}
