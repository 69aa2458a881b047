package app.database.entity;

/** A row of skill_categories_table. */
public class SkillCategoryEntity {
    public int id;
    public int resumeId;
    public String skillCategoryName;
    public int order;
}
