/*
 * Plain data holder for one job entry of a resume, with company, dates and an isCurrent flag.
 */
package app.database.entity;

import java.util.Date;

/** A row of work_experiences_table. */
public class WorkExperience {
    public int id;
    public int resumeId;
    public String job;
    public String company;
    public String location;
    public String description;
    public Date startDate;
    public Date endDate;
    public boolean isCurrent;
    public int order;
}
