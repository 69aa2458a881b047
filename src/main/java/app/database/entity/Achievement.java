package app.database.entity;

/** A row of achievements_table. */
public class Achievement {
    public int id;
    public int resumeId;
    public String achievement;
    public int order;
}
