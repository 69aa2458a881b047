package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.calraren.resumebuilder.R;

import app.database.dao.ReplaceAllTask;
import app.database.dao.SkillTableDao;
import app.database.entity.SkillEntity;
import app.resume.list.ResumeItem;
import app.resume.sections.ResumeDataSource;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import data.SkillEntityWriteTask;
import androidx.room.util.DBUtil;

import style.ListItemStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The data source of the SKILLS section (code 6): the skills inside one skill category. Set the
 * public fields before calling any method: categoryId is the id of the skill category (the
 * "parent_id" of the list screen). Kind 0 is the only kind.
 */
public final class SkillDataSource implements ResumeDataSource {
    public Activity activity;
    public AppDatabase database;
    public int resumeId;
    public int categoryId;

    public SkillDataSource(int kind) {
    }

    public ResumeItem skillToItem(SkillEntity skill) {
        ResumeItem item = new ResumeItem();
        item.viewType = 6;
        item.id = skill.id;
        item.resumeId = resumeId;
        item.iconRes = R.drawable.baseline_stars_24;
        item.title = skill.skillName;

        ArrayList<Pair<ListItemStyle, String>> itemContent = new ArrayList<>();

        if (skill.skillName != null)
            itemContent.add(new Pair<>(ListItemStyle.TITLE, skill.skillName));

        if (skill.proficiency != null)
            itemContent.add(new Pair<>(ListItemStyle.HIGHLIGHT, skill.proficiency));

        item.details = itemContent;

        return item;
    }

    /**
     * Indices follow the form of getEntriesFor: 0 the skill name, 1 the proficiency.
     */
    public SkillEntity parseSkill(ArrayList data) {
        SkillEntity skill = new SkillEntity();
        skill.resumeId = resumeId;
        skill.skillCategoryId = categoryId;
        skill.skillName = (String) data.get(0);
        skill.proficiency = (String) data.get(1);
        return skill;
    }

    @Override
    public ArrayList getEntries() {
        ArrayList<ResumeItem> items = new ArrayList<>();
        for (SkillEntity skill : database.getSkillDao().getForCategory(categoryId)) {
            items.add(skillToItem(skill));
        }
        return items;
    }

    /**
     * Renumbers the category's skills 1, 2, 3... in their stored order.
     */
    @Override
    public boolean isReady() {
        try {
            SkillTableDao skillDao = database.getSkillDao();
            List<SkillEntity> skills = skillDao.getForCategory(categoryId);
            for (int i = 0; i < skills.size(); i++) {
                skills.get(i).order = i + 1;
            }
            DBUtil.performBlocking(skillDao.database, false, true, new ReplaceAllTask(4, skillDao, skills));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Stores the positions of two swapped rows: the item now at list index start gets position
     * start + 1, the one at end gets end + 1.
     */
    @Override
    public void updateRange(int start, int end, List items) {
        if (items == null || items.isEmpty())
            return;

        isReady();

        SkillTableDao skillDao = database.getSkillDao();
        ArrayList<SkillEntity> skills = new ArrayList<>();
        int count = 1;
        for (ResumeItem item : (List<ResumeItem>) items) {
            SkillEntity skill = skillDao.getById(item.id);
            if (count == 1) skill.order = start + 1;
            if (count == 2) skill.order = end + 1;
            skills.add(skill);
            count++;
        }
        DBUtil.performBlocking(skillDao.database, false, true, new ReplaceAllTask(4, skillDao, skills));
    }

    @Override
    public boolean replaceEntries(int recordId, ArrayList data) {
        try {
            SkillTableDao skillDao = database.getSkillDao();
            SkillEntity skill = parseSkill(data);
            skill.id = recordId;

            // Keeps the stored category and position.
            SkillEntity existing = skillDao.getById(recordId);
            skill.skillCategoryId = existing.skillCategoryId;
            skill.order = existing.order;

            DBUtil.performBlocking(skillDao.database, false, true, new SkillEntityWriteTask(skillDao, skill, 1));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public ArrayList getRecords() {
        return getEntriesFor(0);
    }

    @Override
    public ResumeItem getRecordAt(int id) {
        return skillToItem(database.getSkillDao().getById(id));
    }

    /**
     * Adds a skill at the end of the category.
     */
    @Override
    public boolean removeAll(ArrayList data) {
        try {
            isReady();
            SkillTableDao skillDao = database.getSkillDao();
            SkillEntity skill = parseSkill(data);
            skill.order = skillDao.countForCategory(categoryId) + 1;

            DBUtil.performBlocking(skillDao.database, false, true, new SkillEntityWriteTask(skillDao, skill, 0));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The skill form: name and proficiency. An itemId above 0 fills both from the stored skill,
     * read on a worker thread and set on the main thread.
     */
    @Override
    public ArrayList getEntriesFor(int itemId) {
        ArrayList inputs = new ArrayList<>();

        MultiLineTextField nameField = new MultiLineTextField(activity);
        nameField.setHint("Skill Name");
        nameField.setHelper("Example: Java, Python or Project Management");
        nameField.setInputMaxLength(100);
        inputs.add(nameField);

        MultiLineTextField proficiencyField = new MultiLineTextField(activity);
        proficiencyField.setHint("Proficiency");
        proficiencyField.setHelper("Example: Beginner, Intermediate, Advanced or Expert");
        proficiencyField.setInputMaxLength(50);
        inputs.add(proficiencyField);

        if (itemId > 0) {
            Executors.newSingleThreadExecutor().execute(() -> {
                SkillEntity skill = database.getSkillDao().getById(itemId);
                if (skill != null) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        nameField.setText(skill.skillName);
                        proficiencyField.setText(skill.proficiency);
                    });
                }
            });
        }

        return inputs;
    }
}
