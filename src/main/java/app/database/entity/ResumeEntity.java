package app.database.entity;

import java.util.Date;

/** A row of resumes_table. */
public class ResumeEntity {
    public int id;
    public String name;
    public Date createdAt;
    public Date lastUpdatedAt;
}
