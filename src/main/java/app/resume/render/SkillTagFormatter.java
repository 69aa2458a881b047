package app.resume.render;

import app.database.entity.SkillEntity;

import java.util.function.Function;

/**
 * Maps one skill of a category to the text a template shows for it. Each template passes its own
 * kind (1, 2, 4, 5, 6, 8, 9); every template shows the skill's name.
 */
public final class SkillTagFormatter implements Function<Object, String> {
    public SkillTagFormatter(int kind) {
    }

    @Override
    public String apply(Object item) {
        String name = ((SkillEntity) item).skillName;
        return name == null ? "" : name.trim();
    }
}
