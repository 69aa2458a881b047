/*
 * Plain data holder for one education entry of a resume.
 */
package app.database.entity;

import java.util.Date;

/** A row of educations_table. */
public class Education {
    public int id;
    public int resumeId;
    public String course;
    public String university;
    public String grade;
    public String location;
    public String description;
    public Date startDate;
    public Date endDate;
    /**
     * ApplyEducationRunnable copies it into the ongoing checkbox.
     */
    public boolean isCurrent;
    public int order;
}
