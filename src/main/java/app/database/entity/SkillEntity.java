package app.database.entity;

/** A row of skills_table: one skill inside a skill category. */
public class SkillEntity {
    public int id;
    public int resumeId;
    public int skillCategoryId;
    public String skillName;
    public String proficiency;
    public int order;
}
