/*
 * Holds one achievement text linked to a resume through resumeId, with an order value.
 */
package app.database.entity;

/** A row of achievements_table. */
public class Achievement {
    public int id;
    public int resumeId;
    public String achievement;
    public int order;

    public Achievement() {
    }

    /**
     * id stays at its default 0.
     */
    public Achievement(String achievement, int resumeId, int order) {
        this.achievement = achievement;
        this.resumeId = resumeId;
        this.order = order;
    }
}
